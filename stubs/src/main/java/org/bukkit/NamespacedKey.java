// Stand-in for the Bukkit API: a recipe key in the plug-in's namespace, both parts in lower case.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
	private final String name;

	public NamespacedKey(Plugin plugin, String key) {
		name = (plugin.getName() + ":" + key).toLowerCase(Locale.ROOT);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NamespacedKey && name.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
