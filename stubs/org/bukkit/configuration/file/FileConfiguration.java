/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values kept in nested sections, with defaults under dotted paths ("COLOR.AQUA" is AQUA inside COLOR). */
public class FileConfiguration
{
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	public FileConfigurationOptions options()
	{
		return options;
	}

	public void load(File file) throws IOException
	{
		try (InputStream in = Files.newInputStream(file.toPath()))
		{
			Map<String, Object> loaded = new Yaml().load(in);
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		}
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException
	{
		if (options.copyDefaults)
		{
			for (Map.Entry<String, Object> entry : defaults.entrySet())
			{
				String[] keys = entry.getKey().split("\\.");
				Map<String, Object> section = values;
				for (int i = 0; i < keys.length - 1; i++)
				{
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				}
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		}
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
		{
			new Yaml(dump).dump(values, out);
		}
	}
}
