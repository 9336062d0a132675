/*
 * Runs eating as a timed chain of bites. The public eatFood finds the texture in EatingIndex,
 * startEating registers the player in eatingList, and the private eatFood plays one bite every 5
 * ticks, granting food and saturation and using up one item on the sixth bite. eatingList maps
 * each player to a countdown that FoodListener's repeating task lowers every 5 ticks. A player
 * whose countdown drops below zero is removed, which stops the chain.
 */
package mellavik.mod.mofoods;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.textures.TextureDatabase;

public class EatingManager {

	/**
	 * Shared with FoodListener; a player with no entry is not eating.
	 */
	public static HashMap<Player, Integer> eatingList = new HashMap<>();

	public static void eatFood(TextureDatabase tex, Player p, ItemStack item) {
		for (EatingIndex eIn : EatingIndex.values()) {
			if (eIn.getTexture().equals(tex)) {
				startEating(p, item, eIn.getFoodAmount(), eIn.getSaturationAmount());
				return;
			}
		}
	}

	private static void startEating(Player p, ItemStack item, int foodAmt, float satAmt) {
		if (!eatingList.containsKey(p)) {

			if (p.getFoodLevel() != 20) {
				eatingList.put(p, 2);
				eatFood(p, item, foodAmt, satAmt, 0, 6);
			}
		} else {
			// Each further right-click adds 3. A fresh entry of 2 is removed after three
			// decrements, about 15 ticks, but the sixth bite comes 25 ticks after the start, so
			// the player must keep clicking to finish.
			eatingList.replace(p, eatingList.get(p) + 3);
		}
	}

	private static void eatFood(Player p, ItemStack item, int foodAmt, float satAmt, int count, int maxCount) {

		// Ends the chain after six bites or once the countdown task has removed the player.
		if (count < maxCount && eatingList.containsKey(p)) {

			p.getWorld().playSound(p.getLocation(), Sound.ENTITY_GENERIC_EAT, 0.8f, 1);

			final int fCount = count + 1;

			// On the last bite, removing the player makes the call scheduled below spawn its
			// particles and then do nothing.
			if (fCount == maxCount) {
				p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 0.6f, 1);
				if (p.getFoodLevel() + foodAmt > 20) {
					p.setFoodLevel(20);
				} else {
					p.setFoodLevel(p.getFoodLevel() + foodAmt);
				}

				p.setSaturation(p.getSaturation() + satAmt);
				item.setAmount(item.getAmount() - 1);
				eatingList.remove(p);
			}

			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {

				@Override
				public void run() {
					p.getWorld().spawnParticle(Particle.BLOCK_DUST, p.getLocation(), 5);
					eatFood(p, item, foodAmt, satAmt, fCount, maxCount);
				}
			}, 5L);
		}
	}
}
