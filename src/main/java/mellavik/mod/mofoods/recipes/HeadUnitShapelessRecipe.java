/*
 * Pairs a shapeless recipe with the texture its heads must carry and the result to use. Each pair
 * made through addNew is kept in the static list.
 */
package mellavik.mod.mofoods.recipes;

import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

import mellavik.mod.mofoods.textures.TextureDatabase;

/**
 * A shapeless layout, the texture its heads must carry, and the result that Recipes.onPlayerCraft
 * puts in the grid then.
 */
public class HeadUnitShapelessRecipe {

	/**
	 * Public and static, so the list is shared by every caller. This class only ever appends to
	 * it.
	 */
	public static ArrayList<HeadUnitShapelessRecipe> list = new ArrayList<>();

	private final ShapelessRecipe recipe;
	private final TextureDatabase tex;
	private final ItemStack result;

	public HeadUnitShapelessRecipe(ShapelessRecipe recipe, TextureDatabase tex, ItemStack result) {
		this.recipe = recipe;
		this.tex = tex;
		this.result = result;
	}

	public static void addNew(ShapelessRecipe recipe, TextureDatabase tex, ItemStack result) {
		list.add(new HeadUnitShapelessRecipe(recipe, tex, result));
	}

	public ShapelessRecipe getRecipe() {
		return recipe;
	}

	public TextureDatabase getTexture() {
		return tex;
	}

	public ItemStack getResult() {
		return result;
	}
}
