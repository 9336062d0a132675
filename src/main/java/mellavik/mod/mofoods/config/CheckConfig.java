/*
 * Adds any missing recipe and berry toggle to the plugin config, with a default of true, and
 * writes the file once if anything was added. The constructor sets the header, runs configChecker
 * for each key, and then checks the shared flag.
 */
package mellavik.mod.mofoods.config;

import org.bukkit.ChatColor;

import mellavik.mod.mofoods.Utility;

public class CheckConfig {
	private ConfigManager configManager = ConfigManager.getInstance();
	/**
	 * Set by configChecker when a key was missing. The constructor reads it only after every
	 * check, so all the added defaults go out in a single save.
	 */
	private static boolean generatingDefaults = false;
	
	public CheckConfig() {
		configManager.getConfig().options().header("For a complete breakdown on the config, please visit [web_url]");
		
		configChecker("Enable_Food_Recipes", true);
		configChecker("Food_Recipes.Enable_Hamburger", true);
		configChecker("Food_Recipes.Enable_Blueberry_Muffin", true);
		configChecker("Food_Recipes.Enable_Chocolate_Muffin", true);
		configChecker("Food_Recipes.Enable_Mini_Melon", true);
		configChecker("Food_Recipes.Enable_Raspberry_Chocolate", true);
		configChecker("Food_Recipes.Enable_Chocolate", true);
		configChecker("Food_Recipes.Enable_Berry_Sandwich", true);
		configChecker("Food_Recipes.Enable_Berry_Pie", true);
		configChecker("Food_Recipes.Cakes.Enable_Coco_Raspberry_Cake", true);
		configChecker("Food_Recipes.Cakes.Enable_Chocolate_Cake", true);
		configChecker("Food_Recipes.Cakes.Enable_Plain_Cake", true);
		configChecker("Enable_Furnace_Recipes", true);
		configChecker("Furance_Recipes.Enable_Cheese", true);
		configChecker("Enable_Berries", true);
		configChecker("Berries.Enable_Blueberry", true);
		configChecker("Berries.Enable_Raspberry", true);
		configChecker("Berries.Enable_Blackberry", true);
		configChecker("Berries.Enable_Elderberry", true);
		configChecker("Berries.Enable_Greenberry", true);
		
		// Saving here, after all the checks, writes every added default at once instead of once
		// per key.
		if(generatingDefaults) {
			Utility.tellConsole(ChatColor.YELLOW+"Missing config element(s), generating defaults!");
			configManager.saveConfig();
		}
		
	}

	/**
	 * Writes the default only when get returns null, so a key the user already set, even to false,
	 * is kept. For example, a file without Berries.Enable_Blueberry gets true there and raises the
	 * flag.
	 */
	private void configChecker(String path, Object defaultValue) {
		if(configManager.getConfig().get(path) == null) {
			configManager.getConfig().set(path, defaultValue);
			generatingDefaults = true;
		}
	}
}
