// Stand-in for the server's start: loads one plug-in jar the way a server does, runs its scheduler at
// 20 ticks a second and runs each line of standard input as a console command.
// Usage: java -jar server-stubs-1.0.jar <plug-in jar>; the data folder is plugins/<name>/ under this folder.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Launcher {
	private static final String END = new String("end of input");

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Launcher.class.getClassLoader());
		JavaPlugin plugin = start(server, loader, new File("plugins"));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				if (line == END) {
					plugin.onDisable();
					return;
				}
				if (!line.trim().isEmpty()) {
					server.dispatchCommand(server.getConsoleSender(), line);
				}
			}
			server.getScheduler().tick();
			Thread.sleep(50);
		}
	}

	/**
	 * Reads plugin.yml through the loader, makes the main class with it, hands it the server, its
	 * data folder and its commands, and enables it.
	 */
	public static JavaPlugin start(Server server, ClassLoader loader, File pluginsFolder) throws Exception {
		Bukkit.setServer(server);
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getDeclaredConstructor().newInstance();
		File dataFolder = new File(pluginsFolder, description.getString("name"));
		dataFolder.mkdirs();
		plugin.init(server, description, dataFolder);
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.registerCommand(new PluginCommand(name.toString()));
		}
		server.getPluginManager().addPlugin(plugin);
		plugin.onEnable();
		return plugin;
	}
}
