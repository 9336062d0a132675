// Stand-in for the Bukkit API: a crafting recipe whose rows are laid out.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result;
	}

	/**
	 * Stores rows unchecked, where Bukkit rejects shapes beyond one to three rows of one to three
	 * characters.
	 */
	public ShapedRecipe shape(String... shape) {
		rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		return setIngredient(key, ingredient, 0);
	}

	public ShapedRecipe setIngredient(char key, Material ingredient, int raw) {
		ingredients.put(key, new ItemStack(ingredient, 1, (short) raw));
		return this;
	}

	public String[] getShape() {
		return rows;
	}

	public Map<Character, ItemStack> getIngredientMap() {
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
