// Stand-in for the Bukkit API: a furnace smelting one item.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class FurnaceSmeltEvent extends Event {
	private final Block furnace;
	private final ItemStack result;

	public FurnaceSmeltEvent(Block furnace, ItemStack source, ItemStack result) {
		this.furnace = furnace;
		this.result = result;
	}

	public Block getBlock() {
		return furnace;
	}

	public ItemStack getResult() {
		return result;
	}
}
