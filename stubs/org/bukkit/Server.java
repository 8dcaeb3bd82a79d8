/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server
{
	PluginManager getPluginManager();
}
