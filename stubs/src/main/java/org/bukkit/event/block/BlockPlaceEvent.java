// Stand-in for the Bukkit API: a block just placed by a player.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Block placed;
	private final boolean canBuild;
	private boolean cancelled;

	public BlockPlaceEvent(Block placed, boolean canBuild) {
		this.placed = placed;
		this.canBuild = canBuild;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public boolean canBuild() {
		return canBuild;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
