/*
 * Entry point of the plugin. onEnable stores the instance, which EatingManager and FoodListener
 * pass to the scheduler. It then sets up the config, builds the item list, checks the config
 * values and starts the eating countdown task. Next it binds both the mf and mofoods commands to
 * MfCommand, registers the listeners and loads the recipe layouts. Food, berry and furnace recipes
 * are added only when their config flags are true.
 */
package mellavik.mod.mofoods;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import mellavik.mod.mofoods.commands.MfCommand;
import mellavik.mod.mofoods.config.CheckConfig;
import mellavik.mod.mofoods.config.ConfigManager;
import mellavik.mod.mofoods.headunit.HeadUnitBlock;
import mellavik.mod.mofoods.recipes.HURecipeLayouts;
import mellavik.mod.mofoods.recipes.Recipes;

public class Main extends JavaPlugin {

	private ConfigManager configManager = ConfigManager.getInstance();

	//Other data
	public static ArrayList<HeadUnitBlock> HeadUnitBlockList = new ArrayList<>();

	/**
	 * Assigned first in onEnable, so scheduler calls that pass it must not run before the plugin
	 * is enabled.
	 */
	public static Main instance;

	public static String pluginSignature = ChatColor.GRAY + "Mo' Foods";
	public static String pluginSignatureMessage = ChatColor.ITALIC + "Mo' Foods";
	
	/**
	 * True when a plugin named InnovativeMechanics is present on the server at enable time.
	 */
	public static boolean imInstalled = false;

	@Override
	public void onEnable() {
		instance = this;

		if(getServer().getPluginManager().getPlugin("InnovativeMechanics") != null) {
			imInstalled = true;
		}

		// Config Manager Enable
		this.configManager.setup(this);

		//Add items to the ItemsList
		ItemsListManager.initializeItemsList();
		
		// Checks config values.
		new CheckConfig();

		//Schedules
		FoodListener.RunTask();

		//Command Call
		getCommand("mf").setExecutor(new MfCommand());
		getCommand("mofoods").setExecutor(new MfCommand());

		//Event Listener Register
		getServer().getPluginManager().registerEvents(new FoodListener(), this);
		getServer().getPluginManager().registerEvents(new Recipes(), this);

		HURecipeLayouts.loadLayouts(this);
		
		//Recipes check for toggleable config items.
		if (configManager.getConfig().getBoolean("Enable_Food_Recipes")) {
			Recipes.FoodRecipes(this);
		}
		if (configManager.getConfig().getBoolean("Enable_Berries")) {
			Recipes.Berries();
		}

		if(configManager.getConfig().getBoolean("Enable_Furnace_Recipes")) 
			Recipes.FuranceRecipes(this);

		//Enable Complete Message
		Utility.tellConsole("Successfully Loaded and Ready!");
	}

	@Override
	public void onDisable()
	{
		// A NoClassDefFoundError raised while logging is swallowed so that disabling still
		// completes.
		try {
			Utility.tellConsole("Disabling!");
		}catch(NoClassDefFoundError e) {

		}
	}
}
