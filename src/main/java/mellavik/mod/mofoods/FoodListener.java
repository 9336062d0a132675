/*
 * Handles the food events and runs the timer behind eating. Placing a block that
 * Utility.checkMechanical accepts registers it through HU_Utilities. Breaking such a block
 * replaces its drops with BreakBlock's, and breaking the grass and tall-plant variants used as
 * bushes may drop berries through FruitsManager. Right-clicking air with a food item starts or
 * extends eating in EatingManager, and right-clicking the top face of grass with named berry seeds
 * plants a bush. RunTask must be started once so that eating countdowns run out.
 */
package mellavik.mod.mofoods;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.textures.BlockType;
import mellavik.mod.mofoods.textures.TextureDatabase;

public class FoodListener implements Listener {

	public static void RunTask() {
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {

			@Override
			public void run() {
				ArrayList<Player> removeList = new ArrayList<>();
				for (Player p : EatingManager.eatingList.keySet()) {
					// Lowers each countdown by 1 every 5 ticks. The three-argument replace writes
					// only if the value still equals the one just read.
					EatingManager.eatingList.replace(p, EatingManager.eatingList.get(p), EatingManager.eatingList.get(p) - 1);
					if (EatingManager.eatingList.get(p) < 0) {
						removeList.add(p);
					}
				}
				// Removal happens in a second loop because removing keys from the HashMap while
				// iterating its keySet would throw ConcurrentModificationException.
				for (Player p : removeList) {
					EatingManager.eatingList.remove(p);
				}
			}
		}, 5L, 5L);
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockPlace(BlockPlaceEvent e) {
		if (e.canBuild() && !e.isCancelled()) {
			if (Utility.checkMechanical(e.getBlockPlaced())) {
				HU_Utilities.createHB_Blank(e, Utility.makeHeadUnit(e.getBlockPlaced()));
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent e) {
		if (!e.isCancelled()) {

			Block b = e.getBlock();

			if (Utility.checkMechanical(b)) {

				// Turns off vanilla drops so that only BreakBlock's drops appear.
				e.setDropItems(false);

				// Mini melons drop melon slices, and every other texture drops its own item.
				if (Utility.getTexture(b).equals(TextureDatabase.MINI_MELON)) {
					BreakBlock.melonBreak(b);
				} else {
					BreakBlock.headBreak(b, Utility.getTexture(b));
				}
			} else {

				if (b.getType().equals(Material.LONG_GRASS)) {
					// LONG_GRASS data 2 and DOUBLE_PLANT data 3 or 10 are the exact values the
					// planting code below writes, so breaking either half of a bush can drop
					// berries.
					if (b.getData() == 2) {
						FruitsManager.bushBreak(b);
					}
				} else if (b.getType().equals(Material.DOUBLE_PLANT)) {
					if (b.getData() == 3 || b.getData() == 10) {
						FruitsManager.bushBreak(b);
					}
				}
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerInteract(PlayerInteractEvent e) {
		if (e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			Player p = e.getPlayer();
			ItemStack item = p.getInventory().getItemInMainHand();
			if (item != null) {
				if (Utility.checkMechanical(item)) {
					if (Utility.getTexture(item).getType().equals(BlockType.FOOD)) {
						EatingManager.eatFood(Utility.getTexture(item), p, item);
					}
				}
			}
		} else if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			Player p = e.getPlayer();
			ItemStack item = p.getInventory().getItemInMainHand();
			if (item != null) {
				// The bush goes in the block above the clicked one, and it is placed only on the
				// top face of grass when that block is air.
				Block b = e.getClickedBlock().getRelative(BlockFace.UP);
				if (b.getType().equals(Material.AIR) && e.getBlockFace().equals(BlockFace.UP) && e.getClickedBlock().getType().equals(Material.GRASS)) {
					// Berry seeds are melon seeds that are recognised only by their display name,
					// which is matched against FruitsManager.berryNames.
					if (item.getType().equals(Material.MELON_SEEDS) && item.hasItemMeta() && FruitsManager.berryNames.contains(item.getItemMeta().getDisplayName())) {
						Block bUp = b.getRelative(BlockFace.UP);
						// With two free blocks the bush is two high (lower half data 3, upper half
						// data 10); with one free block it is a single block of data 2.
						if (bUp.getType().equals(Material.AIR)) {
							b.setType(Material.DOUBLE_PLANT);
							b.setData((byte) 3);

							bUp.setType(Material.DOUBLE_PLANT);
							bUp.setData((byte) 10);
							item.setAmount(item.getAmount() - 1);
						} else {
							b.setType(Material.LONG_GRASS);
							b.setData((byte) 2);
							item.setAmount(item.getAmount() - 1);
						}
					}
				} else if (e.getClickedBlock().getType().equals(Material.SOIL) && item.getType().equals(Material.MELON_SEEDS) && item.hasItemMeta() && FruitsManager.berryNames.contains(item.getItemMeta().getDisplayName())) {
					// Cancelled so that named berry seeds are not used as ordinary melon seeds on
					// farmland.
					e.setCancelled(true);
				}
			}
		}
	}
}
