// Stand-in for the Bukkit API: particles are not drawn here.
package org.bukkit;

public enum Particle {
	BLOCK_DUST
}
