// Stand-in for the Bukkit API: sounds are not played here.
package org.bukkit;

public enum Sound {
	ENTITY_GENERIC_EAT, ENTITY_PLAYER_BURP
}
