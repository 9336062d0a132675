// Stand-in for the Bukkit API: one block of a world, with its type, data value and state.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	private BlockState state = new BlockState();

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/** A new type clears the data value and gives the block a new state. */
	public void setType(Material type) {
		this.type = type;
		data = 0;
		state = type == Material.SKULL ? new Skull() : type == Material.FURNACE ? new Furnace() : new BlockState();
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x, y + face.getModY(), z);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public BlockState getState() {
		return state;
	}
}
