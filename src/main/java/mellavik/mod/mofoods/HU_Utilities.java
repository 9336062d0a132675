package mellavik.mod.mofoods;

import org.bukkit.event.block.BlockPlaceEvent;

import mellavik.mod.mofoods.headunit.HeadUnit;

public class HU_Utilities {

	/**
	 * Only reached for mechanical blocks whose placement went through. Aligns the block first,
	 * then registers it.
	 */
	public static void createHB_Blank(BlockPlaceEvent e, HeadUnit headunit) {
		//Snap the block to the center.
		Utility.snapToGrid(e.getBlockPlaced());

		//Register the block with the head unit.
		headunit.addToHeadUnitBlockList(e.getBlockPlaced());
	}
}
