// Stand-in for the Bukkit API: a player in a world, with a food bar and an inventory.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * An interface in Bukkit; here a class always located at 0, 64, 0.
 */
public class Player extends CommandSender {
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private int foodLevel = 20;
	private float saturation = 5;

	public Player(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, 0, 64, 0);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturation() {
		return saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}
}
