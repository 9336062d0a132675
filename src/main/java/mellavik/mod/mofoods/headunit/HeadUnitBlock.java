package mellavik.mod.mofoods.headunit;

import org.bukkit.block.Block;

/**
 * One entry of Main.HeadUnitBlockList: a placed head block and its unit.
 */
public class HeadUnitBlock {

	private final Block block;
	private final HeadUnit headUnit;

	public HeadUnitBlock(Block block, HeadUnit headUnit) {
		this.block = block;
		this.headUnit = headUnit;
	}

	public Block getBlock() {
		return block;
	}
}
