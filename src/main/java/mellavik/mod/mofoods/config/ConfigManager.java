package mellavik.mod.mofoods.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

import mellavik.mod.mofoods.Main;
import mellavik.mod.mofoods.Utility;

/**
 * Holds config.yml of the plugin's data folder. One instance, shared by every caller.
 */
public class ConfigManager {

	private static ConfigManager instance = new ConfigManager();

	private File configFile;
	private YamlConfiguration config;

	public static ConfigManager getInstance() {
		return instance;
	}

	/**
	 * Makes the data folder and an empty config.yml when they are missing, then loads it.
	 */
	public void setup(Main main) {
		if (!main.getDataFolder().exists()) {
			main.getDataFolder().mkdirs();
		}
		configFile = new File(main.getDataFolder(), "config.yml");
		if (!configFile.exists()) {
			try {
				configFile.createNewFile();
			} catch (IOException e) {
				Utility.tellConsole(ChatColor.RED + "Could not create config.yml!");
			}
		}
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			Utility.tellConsole(ChatColor.RED + "Could not save config.yml!");
		}
	}
}
