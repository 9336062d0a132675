// Stand-in for the Bukkit API: a furnace's smelting and result slots.
package org.bukkit.inventory;

public class FurnaceInventory {
	private ItemStack smelting;
	private ItemStack result;

	public ItemStack getSmelting() {
		return smelting;
	}

	public void setSmelting(ItemStack smelting) {
		this.smelting = smelting;
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
