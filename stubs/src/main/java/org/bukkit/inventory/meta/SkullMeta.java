// Stand-in for the Bukkit API: a head's meta. As on the 1.12 server, the head's profile sits in the
// private field "profile", where plug-ins put a custom texture.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.OfflinePlayer;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {
	private GameProfile profile;

	public OfflinePlayer getOwningPlayer() {
		return profile == null ? null : new OfflinePlayer(profile.getId());
	}

	@Override
	public boolean equals(Object other) {
		return super.equals(other) && Objects.equals(profile, ((SkullMeta) other).profile);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), profile);
	}
}
