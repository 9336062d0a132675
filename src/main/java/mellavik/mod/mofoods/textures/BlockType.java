/*
 * Lists the three categories an entry in the texture table can carry.
 */
package mellavik.mod.mofoods.textures;

public enum BlockType {
	FOOD, ITEM_BLOCK, MISC; 
}
