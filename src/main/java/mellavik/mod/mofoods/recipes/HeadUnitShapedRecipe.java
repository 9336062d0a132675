package mellavik.mod.mofoods.recipes;

import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

import mellavik.mod.mofoods.textures.TextureDatabase;

/**
 * A shaped layout, the texture its heads must carry, and the result that Recipes.onPlayerCraft
 * puts in the grid then.
 */
public class HeadUnitShapedRecipe {

	public static ArrayList<HeadUnitShapedRecipe> list = new ArrayList<>();

	private final ShapedRecipe recipe;
	private final TextureDatabase tex;
	private final ItemStack result;

	public HeadUnitShapedRecipe(ShapedRecipe recipe, TextureDatabase tex, ItemStack result) {
		this.recipe = recipe;
		this.tex = tex;
		this.result = result;
	}

	public static void addNew(ShapedRecipe recipe, TextureDatabase tex, ItemStack result) {
		list.add(new HeadUnitShapedRecipe(recipe, tex, result));
	}

	public ShapedRecipe getRecipe() {
		return recipe;
	}

	public TextureDatabase getTexture() {
		return tex;
	}

	public ItemStack getResult() {
		return result;
	}
}
