// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private YamlConfiguration description;
	private File dataFolder;

	/** Done by the server when it loads the plug-in: its server, its plugin.yml and its data folder. */
	public final void init(Server server, YamlConfiguration description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	@Override
	public String getName() {
		return description.getString("name");
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
