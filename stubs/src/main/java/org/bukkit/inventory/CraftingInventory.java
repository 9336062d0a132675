// Stand-in for the Bukkit API: a crafting grid, the recipe it matched (null for none) and its result.
package org.bukkit.inventory;

public class CraftingInventory {
	private final Recipe recipe;
	private final ItemStack[] matrix;
	private ItemStack result;

	public CraftingInventory(Recipe recipe, ItemStack[] matrix) {
		this.recipe = recipe;
		this.matrix = matrix;
		result = recipe == null ? null : recipe.getResult();
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public ItemStack[] getMatrix() {
		return matrix;
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
