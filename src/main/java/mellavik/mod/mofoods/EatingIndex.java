/*
 * Table of edible items, where each constant pairs a TextureDatabase texture with the hunger
 * points and saturation that eating it grants. EatingManager scans these constants in declaration
 * order to find the values for a held item.
 */
package mellavik.mod.mofoods;

import mellavik.mod.mofoods.textures.TextureDatabase;

public enum EatingIndex {

	//Baked Goods
	BLUEBERRY_MUFFIN(TextureDatabase.BLUEBERRY_MUFFIN, 7, 8), 
	CHOCOLATE_MUFFIN(TextureDatabase.CHOCOLATE_MUFFIN, 8, 7), 
	CHEESE(TextureDatabase.CHEESE, 5, 7), 
	BREAD_LOAF(TextureDatabase.BREAD_LOAF, 5, 6),
	CHOCOLATE_CUBE(TextureDatabase.CHOCOLATE_CUBE, 3, 3), 
	RASP_CHOCOLATE_CUBE(TextureDatabase.RASP_CHOCOLATE_CUBE, 4, 3), 
	CHOCOLATE_CAKE(TextureDatabase.CHOCOLATE_CAKE, 18, 7),
	PLAIN_CAKE(TextureDatabase.CAKE, 12, 5), 
	COCO_RASPBERRY_CAKE(TextureDatabase.COCO_RASPBERRY_CAKE, 22, 9),
	BERRY_SANDWICH(TextureDatabase.BERRY_SANDWICH, 13, 10), 
	BERRY_PIE(TextureDatabase.BERRY_PIE, 14, 17),

	//Farm Items
	BLACKBERRY(TextureDatabase.BLACKBERRY, 3, 2), 
	RASPBERRY(TextureDatabase.RASPBERRY, 3, 2), 
	BLUEBERRY(TextureDatabase.BLUEBERRY, 3, 2), 
	ELDERBERRY(TextureDatabase.ELDERBERRY, 3, 3), 
	GREEN_BERRY(TextureDatabase.GREEN_BERRY, 4, 3),

	//Crafted Food
	HAMBURGER(TextureDatabase.HAMBURGER, 20, 30), 
	CHINESE_TAKEOUT(TextureDatabase.CHINESE_TAKEOUT, 35, 35);

	/**
	 * EatingManager.eatFood stops at the first constant whose texture is equal, so if a texture
	 * appeared twice, only the earlier constant would ever be used.
	 */
	private final TextureDatabase tex;
	/**
	 * Hunger points added on the last bite. EatingManager caps the food level at 20, so
	 * HAMBURGER's 20 eaten at level 5 gives 20, not 25.
	 */
	private final int foodAmt;
	/**
	 * EatingManager adds this to the player's saturation without capping it.
	 */
	private final float satAmt;

	private EatingIndex(TextureDatabase tex, int foodAmt, float satAmt) {
		this.tex = tex;
		this.foodAmt = foodAmt;
		this.satAmt = satAmt;
	}

	public TextureDatabase getTexture() {
		return this.tex;
	}

	public int getFoodAmount() {
		return this.foodAmt;
	}

	public float getSaturationAmount() {
		return this.satAmt;
	}
}
