// Stand-in for Bukkit's YAML config.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final File file;
	final Map defaults;
	Map data = Map.of();
	boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if (file.exists()) data = new Yaml().load(Files.readString(file.toPath()));
	}

	public String getString(String path) {
		Object v = data, d = defaults;
		for (String k : path.split("\\.")) {
			v = v instanceof Map ? ((Map) v).get(k) : null;
			d = d instanceof Map ? ((Map) d).get(k) : null;
		}
		return Objects.toString(v != null ? v : d, null);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void save() throws IOException {
		Map m = new LinkedHashMap(copyDefaults ? defaults : Map.of());
		// Top-level keys from the file replace whole default sections here, whereas Bukkit merges
		// defaults key by key inside sections.
		m.putAll(data);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(m));
	}
}
