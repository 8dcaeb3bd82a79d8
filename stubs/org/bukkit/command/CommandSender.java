/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.command;

public interface CommandSender
{
	String getName();

	boolean hasPermission(String name);

	boolean isOp();

	void sendMessage(String message);
}
