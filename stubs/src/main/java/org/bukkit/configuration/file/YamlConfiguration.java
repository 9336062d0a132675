// Stand-in for the Bukkit API: a YAML file configuration on SnakeYAML, with dotted paths as nested
// sections and the header written as comment lines.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Holds the configuration as nested maps keyed by the parts of a dotted path, as a plain class
 * where Bukkit's extends FileConfiguration.
 */
public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> node = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.compute(keys[i], (key, child) -> child instanceof Map ? child : new LinkedHashMap<String, Object>());
		}
		node.put(keys[keys.length - 1], value);
	}

	public YamlConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		StringBuilder text = new StringBuilder();
		if (options.header() != null) {
			for (String line : options.header().split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dumper).dump(root));
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** An unreadable file gives an empty configuration, as on the server. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws SnakeYAML's exception out of both loaders here, where Bukkit logs
		// it and returns an empty configuration.
		Object data = new Yaml().load(reader);
		if (data instanceof Map) {
			config.root = (Map<String, Object>) data;
		}
		return config;
	}
}
