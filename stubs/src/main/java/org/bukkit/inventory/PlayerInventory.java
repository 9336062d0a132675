// Stand-in for the Bukkit API: a player's 36 slots; the first is the main hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack getItemInMainHand() {
		return contents[0] == null ? new ItemStack(Material.AIR) : contents[0];
	}

	public void setItemInMainHand(ItemStack item) {
		contents[0] = item;
	}

	/** Each item goes, as a copy, into the first empty slot; what finds none is handed back. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i].clone();
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}
}
