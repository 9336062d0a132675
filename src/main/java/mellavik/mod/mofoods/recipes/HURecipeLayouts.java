/*
 * Builds and registers crafting layouts whose result is air. Their ingredient slots take a skull
 * item with data value 3, together with plain materials. Recipes later pairs these layouts with a
 * texture and a real result. Six specialized layouts are built on the calling tick. The three
 * general layouts are set 5 ticks later, either copied from mellavik.mod.HURecipeLayouts or built
 * by generalLayouts. They are shared through public static fields that callers read by reference.
 */
package mellavik.mod.mofoods.recipes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

import mellavik.mod.mofoods.Main;

public class HURecipeLayouts {

	/**
	 * Air result shared by every layout, so a layout crafts nothing unless something else sets the
	 * result.
	 */
	private static ItemStack nothing = new ItemStack(Material.AIR);
	
	public static ShapelessRecipe shlessSingle;
	public static ShapelessRecipe shlessThree;
	public static ShapedRecipe shapedFull;

	public static ShapedRecipe shapedMuffin;
	public static ShapedRecipe shapedMuffin2;
	public static ShapedRecipe shapedCake;
	public static ShapedRecipe shapedSandwich;
	public static ShapedRecipe shapedPie;
	
	/**
	 * The three general layouts are filled in 5 ticks later. They are taken from
	 * mellavik.mod.HURecipeLayouts when Main.imInstalled is set, and registered here otherwise. The
	 * specialized layouts are registered at once. Code that reads shlessSingle, shlessThree or
	 * shapedFull must run after that delay.
	 */
	public static void loadLayouts(Main main) {
		// The task runs 5 ticks after scheduling, so Main.imInstalled is read at that point and
		// not now.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {
			public void run() {
				if(Main.imInstalled) {
					shlessSingle = mellavik.mod.HURecipeLayouts.shlessSingle;
					shlessThree = mellavik.mod.HURecipeLayouts.shlessThree;
					shapedFull = mellavik.mod.HURecipeLayouts.shapedFull;
				} else {
					generalLayouts(main);
				}
				
			}
		}, 5l);
		
		// Runs before the delayed task, so the specialized fields are set as soon as loadLayouts
		// returns.
		specializedLayouts(main);
	}

	/**
	 * Each layout gets its own key under Main.instance. Calling this twice registers the same keys
	 * again.
	 */
	public static void generalLayouts(Main main) {
		shlessSingle = new ShapelessRecipe(new NamespacedKey(Main.instance, "Layout_ShapelessSingle"), nothing);
		// One skull ingredient: any single skull with data 3, placed in any slot, matches this
		// layout.
		shlessSingle.addIngredient(Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shlessSingle);
		
		// Three copies of the same skull ingredient, so all three skulls must be present in the
		// grid.
		shlessThree = new ShapelessRecipe(new NamespacedKey(Main.instance, "Layout_ShapelessThree"), nothing);
		shlessThree.addIngredient(Material.SKULL_ITEM, 3);
		shlessThree.addIngredient(Material.SKULL_ITEM, 3);
		shlessThree.addIngredient(Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shlessThree);
		
		shapedFull = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedFull"), nothing);
		// All nine slots use the key S, so a full grid of skulls is needed.
		shapedFull.shape("SSS","SSS","SSS");
		shapedFull.setIngredient('S', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedFull);
	}
	
	public static void specializedLayouts(Main main) {
		// The muffin layout appears twice with the same pattern, once in the lower two rows and
		// once in the upper two. This lets either placement match.
		shapedMuffin = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedMuffin"), nothing);
		shapedMuffin.shape(
				"   ",
				" W ",
				"WCW");
		shapedMuffin.setIngredient('W', Material.WHEAT);
		shapedMuffin.setIngredient('C', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedMuffin);

		shapedMuffin2 = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedMuffin2"), nothing);
		shapedMuffin2.shape(
				" W ",
				"WCW",
				"   ");
		shapedMuffin2.setIngredient('W', Material.WHEAT);
		shapedMuffin2.setIngredient('C', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedMuffin2);

		shapedCake = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedCake"), nothing);
		// F marks the two skull slots in the top and middle rows. The remaining slots hold milk,
		// sugar, wheat and egg.
		shapedCake.shape("FMF","SFS","WEW");
		shapedCake.setIngredient('W', Material.WHEAT);
		shapedCake.setIngredient('E', Material.EGG);
		shapedCake.setIngredient('S', Material.SUGAR);
		shapedCake.setIngredient('M', Material.MILK_BUCKET);
		shapedCake.setIngredient('F', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedCake);
		
		shapedSandwich = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedSandwich"), nothing);
		// A one-column shape: bread, a skull, bread, stacked vertically.
		shapedSandwich.shape("B","F","B");
		shapedSandwich.setIngredient('B', Material.BREAD);
		shapedSandwich.setIngredient('F', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedSandwich);
		
		shapedPie = new ShapedRecipe(new NamespacedKey(Main.instance, "Layout_ShapedPie"), nothing);
		// A skull in the centre, wheat around it, and wool in the two bottom corners.
		shapedPie.shape(
				" W ",
				"WFW",
				"HWH");
		shapedPie.setIngredient('H', Material.WOOL);
		shapedPie.setIngredient('W', Material.WHEAT);
		shapedPie.setIngredient('F', Material.SKULL_ITEM, 3);
		main.getServer().addRecipe(shapedPie);
	}
}
