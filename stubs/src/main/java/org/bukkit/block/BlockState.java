// Stand-in for the Bukkit API: the state of a block; the live one here, not a copy.
package org.bukkit.block;

public class BlockState {
}
