// Stand-in for the Bukkit API: a world of blocks, keeping what is dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<ItemStack> drops = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item.clone());
	}

	/** The items dropped so far, oldest first. */
	public List<ItemStack> getDrops() {
		return drops;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void spawnParticle(Particle particle, Location location, int count) {
	}
}
