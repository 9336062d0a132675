// Stand-in for the Bukkit API (1.12 names): the materials the plug-in and its server use.
package org.bukkit;

public enum Material {
	AIR, BREAD, BUCKET, COOKED_BEEF, DOUBLE_PLANT, EGG, FURNACE, GRASS, INK_SACK, LONG_GRASS, MELON, MELON_SEEDS,
	MILK_BUCKET, SKULL, SKULL_ITEM, SOIL, SUGAR, WHEAT, WOOL
}
