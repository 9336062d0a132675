// Stand-in for the Bukkit API: a crafting recipe whose ingredients may lie anywhere in the grid.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public ShapelessRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result;
	}

	public ShapelessRecipe addIngredient(Material ingredient, int rawdata) {
		ingredients.add(new ItemStack(ingredient, 1, (short) rawdata));
		return this;
	}

	public List<ItemStack> getIngredientList() {
		return ingredients;
	}

	public NamespacedKey getKey() {
		return key;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}
}
