// Stand-in for the Bukkit API: a player known by id, as a skull's owner.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {
	private final UUID id;

	public OfflinePlayer(UUID id) {
		this.id = id;
	}

	public UUID getUniqueId() {
		return id;
	}
}
