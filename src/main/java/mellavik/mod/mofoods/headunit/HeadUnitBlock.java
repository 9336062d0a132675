package mellavik.mod.mofoods.headunit;

import org.bukkit.block.Block;

/**
 * One entry of Main.HeadUnitBlockList: a placed head block.
 */
public class HeadUnitBlock {

	private final Block block;

	public HeadUnitBlock(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
