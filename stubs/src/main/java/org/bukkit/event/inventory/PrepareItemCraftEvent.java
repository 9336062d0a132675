// Stand-in for the Bukkit API: a crafting grid the server has matched (or not) to a recipe.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends Event {
	private final CraftingInventory inventory;

	public PrepareItemCraftEvent(CraftingInventory inventory) {
		this.inventory = inventory;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public Recipe getRecipe() {
		return inventory.getRecipe();
	}
}
