// Stand-in for the Bukkit API: the face the plug-in uses.
package org.bukkit.block;

public enum BlockFace {
	UP;

	public int getModY() {
		return 1;
	}
}
