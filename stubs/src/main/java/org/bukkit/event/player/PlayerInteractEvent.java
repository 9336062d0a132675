// Stand-in for the Bukkit API: a player's click, into the air or on a face of a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/**
 * Cancelling only sets a flag here; in Bukkit it denies both block use and item use.
 */
public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Action action;
	private final Block clicked;
	private final BlockFace face;
	private boolean cancelled;

	public PlayerInteractEvent(Player player, Action action, Block clicked, BlockFace face) {
		this.player = player;
		this.action = action;
		this.clicked = clicked;
		this.face = face;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return clicked;
	}

	public BlockFace getBlockFace() {
		return face;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
