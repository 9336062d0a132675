// Stand-in for the Bukkit API: the header of a YAML configuration.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
	private String header;

	public String header() {
		return header;
	}

	public YamlConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}
}
