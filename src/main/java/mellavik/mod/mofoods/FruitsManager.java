/*
 * Drops berries when a berry bush is broken. bushBreak picks one of five berry kinds with equal
 * chance and then rolls that kind's own 1-in-N chance. The combined chance of any drop is one
 * fifth of (1/6+1/5+1/4+1/10+1/30), which is 0.15, so about 85% of breaks drop nothing. berryNames
 * holds the display names of the five seed items, and FoodListener uses it to tell berry seeds
 * apart from plain melon seeds.
 */
package mellavik.mod.mofoods;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.textures.TextureDatabase;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class FruitsManager {

	/**
	 * Built once when the class loads, from the ItemsList seed factories; seeds are matched by
	 * display name alone.
	 */
	public static List<String> berryNames = Arrays.asList(ItemsList.Blueberry_Seeds(1).getItemMeta().getDisplayName(), 
			ItemsList.Blackberry_Seeds(1).getItemMeta().getDisplayName(), 
			ItemsList.Raspberry_Seeds(1).getItemMeta().getDisplayName(), 
			ItemsList.Elderberry_Seeds(1).getItemMeta().getDisplayName(), 
			ItemsList.Greenberry_Seeds(1).getItemMeta().getDisplayName());

	private static int blackberryDC = 6; //1 in 6
	private static int blueberryDC = 4; //1 in 4
	private static int raspberryDC = 5; //1 in 5
	private static int elderberryDC = 10; //1 in 10
	private static int greenberryDC = 30; //1 in 30
	
	public static void bushBreak(Block b) {

		Random rand = new Random();
		// Gives 1 to 5 inclusive, and each case handles one berry.
		int r = rand.nextInt(5) + 1;
		switch (r) {
		case 1:
			// Worked example: blackberry is picked 1 time in 5 and then drops 1 time in 6, a 1/30
			// chance per break. Green berry comes to 1/5 × 1/30 = 1/150.
			int rr = rand.nextInt(blackberryDC) + 1;
			if (rr == 1) {
				ItemStack item = TextureItemStackMapManager.getItemStack(TextureDatabase.BLACKBERRY, 1);
				b.getWorld().dropItemNaturally(b.getLocation(), item);
			}
			break;
		case 2:
			rr = rand.nextInt(raspberryDC) + 1;
			if (rr == 1) {
				ItemStack item = TextureItemStackMapManager.getItemStack(TextureDatabase.RASPBERRY, 1);
				b.getWorld().dropItemNaturally(b.getLocation(), item);
			}
			break;
		case 3:
			rr = rand.nextInt(blueberryDC) + 1;
			if (rr == 1) {
				ItemStack item = TextureItemStackMapManager.getItemStack(TextureDatabase.BLUEBERRY, 1);
				b.getWorld().dropItemNaturally(b.getLocation(), item);
			}
			break;
		case 4:
			rr = rand.nextInt(elderberryDC) + 1;
			if (rr == 1) {
				ItemStack item = TextureItemStackMapManager.getItemStack(TextureDatabase.ELDERBERRY, 1);
				b.getWorld().dropItemNaturally(b.getLocation(), item);
			}
			break;
		case 5:
			rr = rand.nextInt(greenberryDC) + 1;
			if (rr == 1) {
				ItemStack item = TextureItemStackMapManager.getItemStack(TextureDatabase.GREEN_BERRY, 1);
				b.getWorld().dropItemNaturally(b.getLocation(), item);
			}
			break;
		}
	}
}
