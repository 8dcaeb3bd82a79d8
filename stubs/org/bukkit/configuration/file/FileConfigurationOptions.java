/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions
{
	boolean copyDefaults;

	/** With true, saving writes each default whose path the file lacks. */
	public FileConfigurationOptions copyDefaults(boolean value)
	{
		copyDefaults = value;
		return this;
	}
}
