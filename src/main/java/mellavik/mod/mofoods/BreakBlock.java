/*
 * Turns a broken custom block into drops: headBreak drops one item built from the given texture
 * and melonBreak drops three or four melon slices, then each calls HeadUnit.delete on the block.
 */
package mellavik.mod.mofoods;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.headunit.HeadUnit;
import mellavik.mod.mofoods.textures.TextureDatabase;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class BreakBlock {

	public static void headBreak(Block b, TextureDatabase tex) {

		ItemStack item = TextureItemStackMapManager.getItemStack(tex, 1);

		b.getWorld().dropItemNaturally(b.getLocation(), item);

		HeadUnit.delete(b);
	}

	public static void melonBreak(Block b) {

		Random rand = new Random();
		int r = rand.nextInt(2) + 3; // 3 to 4

		b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.MELON, r));

		HeadUnit.delete(b);
	}
}
