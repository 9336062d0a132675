/*
 * Registers the plugin's food, berry and furnace recipes from config toggles and fills in
 * head-based crafting results. Many recipes are layouts with an air result that are handed to
 * HeadUnitShapedRecipe or HeadUnitShapelessRecipe along with a texture and an item. onPlayerCraft
 * then matches the crafted recipe's key against those lists. It sets the result only when every
 * skull in the grid carries that texture. Anything that uses shlessSingle is delayed by 7 ticks,
 * past the 5-tick task in HURecipeLayouts.loadLayouts, when both are scheduled in the same tick.
 */
package mellavik.mod.mofoods.recipes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

import mellavik.mod.mofoods.ItemsList;
import mellavik.mod.mofoods.Main;
import mellavik.mod.mofoods.Utility;
import mellavik.mod.mofoods.config.ConfigManager;
import mellavik.mod.mofoods.textures.TextureDatabase;

public class Recipes implements Listener{
	
	private static ConfigManager configManager = ConfigManager.getInstance();
	/**
	 * Air result for head recipes built here, so the grid shows nothing until onPlayerCraft sets a
	 * result.
	 */
	@SuppressWarnings("deprecation")
	private static ItemStack nothing = new ItemStack(Material.AIR);

	
	/**
	 * Reads the specialized layouts right away, so HURecipeLayouts.loadLayouts must have run
	 * first, or those fields are still null.
	 */
	public static void FoodRecipes(Main main) {
		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Blueberry_Muffin")) {
			// Both muffin layouts get the same texture and result, so a muffin can be crafted in
			// either row placement.
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedMuffin, TextureDatabase.BLUEBERRY, ItemsList.Blueberry_Muffin(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedMuffin2, TextureDatabase.BLUEBERRY, ItemsList.Blueberry_Muffin(1));
		}
		
		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Chocolate_Muffin")) {
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedMuffin, TextureDatabase.CHOCOLATE_CUBE, ItemsList.Chocolate_Muffin(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedMuffin2, TextureDatabase.CHOCOLATE_CUBE, ItemsList.Chocolate_Muffin(1));
		}

		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Hamburger")) {
			// A plain shaped recipe with a real result. It needs no head check, and onPlayerCraft
			// finds no list entry for its key.
			ShapedRecipe shR = new ShapedRecipe(new NamespacedKey(Main.instance, "HHamburger"), ItemsList.Hamburger(1));
			shR.shape("B","M","B");
			shR.setIngredient('B', Material.BREAD);
			shR.setIngredient('M', Material.COOKED_BEEF);
			main.getServer().addRecipe(shR);
		}

		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Mini_Melon")) {
			ShapedRecipe shR = new ShapedRecipe(new NamespacedKey(Main.instance, "MiniMelon"), ItemsList.Mini_Melon(1));
			// Two shapes with the blank row at the bottom or the top, mirroring the two muffin
			// layouts.
			shR.shape(
					"  ",
					"MM",
					"MM");
			shR.setIngredient('M', Material.MELON);
			main.getServer().addRecipe(shR);

			ShapedRecipe shR2 = new ShapedRecipe(new NamespacedKey(Main.instance, "MiniMelon2"), ItemsList.Mini_Melon(1));
			shR2.shape(
					"MM",
					"MM",
					"  ");
			shR2.setIngredient('M', Material.MELON);
			main.getServer().addRecipe(shR2);
			
			// Delayed 7 ticks because shlessSingle is only set by the 5-tick task in
			// HURecipeLayouts.loadLayouts. With both scheduled at tick T, the layout is set at T+5
			// and read at T+7.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {
				public void run() {
					// Reverse recipe: one head with the MINI_MELON texture yields 4 melon items.
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.MINI_MELON, new ItemStack(Material.MELON, 4));
				}
			}, 7l);
		}
		
		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Chocolate")) {
			ShapedRecipe shR = new ShapedRecipe(new NamespacedKey(Main.instance, "CChocolate_Cube"), ItemsList.Chocolate_Cube(3));
			shR.shape(
					"CSC",
					"SCS",
					"CSC");
			shR.setIngredient('S', Material.SUGAR);
			shR.setIngredient('C', Material.INK_SACK,3);
			main.getServer().addRecipe(shR);
		}

		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Raspberry_Chocolate")) {
			// Registered with an air result under its own key. The real output, three raspberry
			// chocolate cubes, comes from the entry added just below.
			ShapedRecipe shR = new ShapedRecipe(new NamespacedKey(Main.instance, "RRasp_Chocolate_Cube"),nothing);
			shR.shape(
					"CSC",
					"SFS",
					"CSC");
			shR.setIngredient('S', Material.SUGAR);
			shR.setIngredient('C', Material.INK_SACK,3);
			shR.setIngredient('F', Material.SKULL_ITEM,3);
			main.getServer().addRecipe(shR);
			HeadUnitShapedRecipe.addNew(shR, TextureDatabase.RASPBERRY, ItemsList.Rasp_Chocolate_Cube(3));
		}
		
		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Berry_Sandwich")) {
			// Five entries share one layout key. onPlayerCraft tries them all, and only the one
			// whose texture matches the grid's skulls sets the result.
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedSandwich, TextureDatabase.RASPBERRY, ItemsList.Berry_Sandwich(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedSandwich, TextureDatabase.ELDERBERRY, ItemsList.Berry_Sandwich(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedSandwich, TextureDatabase.BLACKBERRY, ItemsList.Berry_Sandwich(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedSandwich, TextureDatabase.BLUEBERRY, ItemsList.Berry_Sandwich(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedSandwich, TextureDatabase.GREEN_BERRY, ItemsList.Berry_Sandwich(1));
		}

		if(configManager.getConfig().getBoolean("Food_Recipes.Enable_Berry_Pie")) {
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedPie, TextureDatabase.RASPBERRY, ItemsList.Berry_Pie(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedPie, TextureDatabase.ELDERBERRY, ItemsList.Berry_Pie(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedPie, TextureDatabase.BLACKBERRY, ItemsList.Berry_Pie(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedPie, TextureDatabase.BLUEBERRY, ItemsList.Berry_Pie(1));
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedPie, TextureDatabase.GREEN_BERRY, ItemsList.Berry_Pie(1));
		}
		
		////////////////////
		//	C A K E S	  //
		////////////////////
		
		if(configManager.getConfig().getBoolean("Food_Recipes.Cakes.Enable_Coco_Raspberry_Cake")) {
			// The cake layout serves two cakes, told apart only by the head texture:
			// raspberry-chocolate cube versus chocolate cube.
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedCake, TextureDatabase.RASP_CHOCOLATE_CUBE, ItemsList.Coco_Raspberry_Cake(1));
		}
		
		if(configManager.getConfig().getBoolean("Food_Recipes.Cakes.Enable_Chocolate_Cake")) {
			HeadUnitShapedRecipe.addNew(HURecipeLayouts.shapedCake, TextureDatabase.CHOCOLATE_CUBE, ItemsList.Chocolate_Cake(1));
		}

		if(configManager.getConfig().getBoolean("Food_Recipes.Cakes.Enable_Plain_Cake")) {
			ShapedRecipe shR = new ShapedRecipe(new NamespacedKey(Main.instance, "PPlainCake"), ItemsList.General_Cake(1));
			shR.shape("SMS","SSS","WEW");
			shR.setIngredient('W', Material.WHEAT);
			shR.setIngredient('E', Material.EGG);
			shR.setIngredient('S', Material.SUGAR);
			shR.setIngredient('M', Material.MILK_BUCKET);
			main.getServer().addRecipe(shR);
		}
		
	}

	/**
	 * The config is read inside the task, 7 ticks later, and the same delay as above keeps
	 * shlessSingle set by then.
	 */
	public static void Berries() {
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {
			public void run() {
				if(configManager.getConfig().getBoolean("Berries.Enable_Raspberry")) {
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.RASPBERRY, ItemsList.Raspberry_Seeds(1));
				}
				if(configManager.getConfig().getBoolean("Berries.Enable_Blueberry")) {
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.BLUEBERRY, ItemsList.Blueberry_Seeds(1));
				}
				if(configManager.getConfig().getBoolean("Berries.Enable_Elderberry")) {
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.ELDERBERRY, ItemsList.Elderberry_Seeds(1));
				}
				if(configManager.getConfig().getBoolean("Berries.Enable_Blackberry")) {
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.BLACKBERRY, ItemsList.Blackberry_Seeds(1));
				}
				if(configManager.getConfig().getBoolean("Berries.Enable_Greenberry")) {
					HeadUnitShapelessRecipe.addNew(HURecipeLayouts.shlessSingle, TextureDatabase.GREEN_BERRY, ItemsList.Greenberry_Seeds(1));
				}
			}
		}, 7l);
	}
	
	public static void FuranceRecipes(Main main) {
		if(configManager.getConfig().getBoolean("Furance_Recipes.Enable_Cheese")) {
			// Smelting a milk bucket gives one cheese and 0.35 experience.
			FurnaceRecipe fR = new FurnaceRecipe(ItemsList.Cheese(1), Material.MILK_BUCKET);
			fR.setExperience(0.35f);
			main.getServer().addRecipe(fR);
		}
	}

	@EventHandler
	public void onFuranceSmelt(FurnaceSmeltEvent event) {
		// Only results that pass checkMechanical and carry the CHEESE texture are handled, so
		// other smelts are left untouched.
		if(Utility.checkMechanical(event.getResult()))
		if(Utility.getTexture(event.getResult()).equals(TextureDatabase.CHEESE)) {
			// Asks the furnace inventory to put an empty bucket in the smelting slot, since the
			// source was a milk bucket.
			if(event.getBlock().getState() instanceof Furnace) {
				((Furnace) event.getBlock().getState()).getInventory().setSmelting(new ItemStack(Material.BUCKET));
			}
		}
	}

	@EventHandler
	public void onPlayerCraft(PrepareItemCraftEvent event) {
		// The event's recipe is null when the grid matches no recipe, and there is nothing to
		// resolve then.
		if(event.getRecipe() == null) {
			return;
		}
		if(event.getRecipe() instanceof ShapedRecipe) {
			// Several entries can share one key; each is checked in turn, and a later match
			// overwrites an earlier result.
			for(HeadUnitShapedRecipe HUr : HeadUnitShapedRecipe.list) {
				if(HUr.getRecipe().getKey().equals(((ShapedRecipe) event.getRecipe()).getKey())) {
					// passing starts false, so the result is set only if at least one skull was
					// seen and every skull matched. Non-skull items are ignored. For example,
					// bread, a raspberry head and bread pass only the entry with the RASPBERRY
					// texture.
					boolean passing = false;
					for(ItemStack is : clean(event.getInventory().getMatrix())) {
						if(is.getType().equals(Material.SKULL_ITEM)) {
							// A skull that fails checkMechanical fails the entry at once, whatever
							// the other slots hold.
							if(Utility.checkMechanical(is)) {
								if(Utility.getTexture(is).equals(HUr.getTexture())){
									passing = true;
								}else{
									passing = false;
									break;
								}
							}else{
								passing = false;
								break;
							}
						}
					}
					// When no entry passes, the registered air result stays, so the craft yields
					// nothing.
					if(passing) {
						event.getInventory().setResult(HUr.getResult());
					}
				}
			}
		}else if(event.getRecipe() instanceof ShapelessRecipe) {
			// Same texture check as the shaped branch, applied to the shapeless entries.
			for(HeadUnitShapelessRecipe HUr : HeadUnitShapelessRecipe.list) {
				if(HUr.getRecipe().getKey().equals(((ShapelessRecipe) event.getRecipe()).getKey())) {
					boolean passing = false;
					for(ItemStack is : clean(event.getInventory().getMatrix())) {
						if(is.getType().equals(Material.SKULL_ITEM)) {
							if(Utility.checkMechanical(is)) {
								if(Utility.getTexture(is).equals(HUr.getTexture())){
									passing = true;
								}else{
									passing = false;
									break;
								}
							}else{
								passing = false;
								break;
							}
						}
					}
					if(passing) {
						event.getInventory().setResult(HUr.getResult());
					}
				}
			}
		}
	  }
	  
	  /**
	   * Returns the non-null items in their original order. For example, a nine-slot grid with
	   * three filled slots gives an array of three, and an empty grid gives an empty array.
	   */
	  public static ItemStack[] clean(ItemStack[] items) {
	    List<ItemStack> list = new ArrayList<>(Arrays.asList(items));
	    // removeAll with a singleton null drops every null, not just the first one.
	    list.removeAll(Collections.singleton(null));
	    return list.toArray(new ItemStack[list.size()]);
	  }
}
