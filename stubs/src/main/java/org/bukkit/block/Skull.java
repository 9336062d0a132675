// Stand-in for the Bukkit API: a placed head and its owner.
package org.bukkit.block;

import org.bukkit.OfflinePlayer;

public class Skull extends BlockState {
	private OfflinePlayer owner;

	public OfflinePlayer getOwningPlayer() {
		return owner;
	}

	public void setOwningPlayer(OfflinePlayer owner) {
		this.owner = owner;
	}
}
