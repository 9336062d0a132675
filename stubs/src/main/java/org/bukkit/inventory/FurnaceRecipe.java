// Stand-in for the Bukkit API: a smelting recipe.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
	private final ItemStack result;
	private final ItemStack input;
	private float experience;

	public FurnaceRecipe(ItemStack result, Material source) {
		this.result = result;
		this.input = new ItemStack(source);
	}

	public ItemStack getInput() {
		return input;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}

	public float getExperience() {
		return experience;
	}

	public void setExperience(float experience) {
		this.experience = experience;
	}
}
