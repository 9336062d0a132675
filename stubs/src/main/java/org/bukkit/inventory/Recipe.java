// Stand-in for the Bukkit API: a recipe in the server's book.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
