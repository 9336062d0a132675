package mellavik.mod.mofoods.headunit;

import org.bukkit.block.Block;

import mellavik.mod.mofoods.Main;

/**
 * A unit of placed head blocks. Each block registered through it gets an entry in
 * Main.HeadUnitBlockList.
 */
public class HeadUnit {

	public void addToHeadUnitBlockList(Block b) {
		Main.HeadUnitBlockList.add(new HeadUnitBlock(b));
	}

	/**
	 * Takes a broken block's entry out of Main.HeadUnitBlockList, whichever unit it belongs to.
	 */
	public static void delete(Block b) {
		Main.HeadUnitBlockList.removeIf(hub -> hub.getBlock().equals(b));
	}
}
