// Stand-in for the Bukkit API: the colours the plug-in uses, as their chat codes.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), GRAY('7'), GREEN('a'), ITALIC('o'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
