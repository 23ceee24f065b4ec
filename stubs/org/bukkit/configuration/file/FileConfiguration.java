// Stand-in for Bukkit's FileConfiguration: a YAML file read and written with SnakeYAML, over defaults (a top-level key of the file stands in place of the default's).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	private final Map<Object, Object> fileValues;
	private boolean copyDefaults;

	private FileConfiguration(Map<Object, Object> defaults, Map<Object, Object> file) {
		super(merge(defaults, file));
		this.fileValues = file;
	}

	private static Map<Object, Object> merge(Map<Object, Object> defaults, Map<Object, Object> file) {
		// A file key replaces the default's whole value here. Bukkit still reads the defaults for
		// nested keys the file lacks.
		Map<Object, Object> values = new LinkedHashMap<>(defaults);
		values.putAll(file);
		return values;
	}

	/** Reads the file, where there is one, over the defaults. */
	public static FileConfiguration load(File file, InputStream defaults) throws IOException {
		Map<Object, Object> values = new LinkedHashMap<>();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values.putAll(read(in));
			}
		}
		return new FileConfiguration(read(defaults), values);
	}

	private static Map<Object, Object> read(InputStream in) {
		Map<Object, Object> values = in == null ? null : new Yaml().load(in);
		return values == null ? new LinkedHashMap<>() : values;
	}

	public Options options() {
		return new Options();
	}

	/** Writes the file's values, and the defaults too where copyDefaults is set. */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(copyDefaults ? values : fileValues, out);
		}
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
