/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.command;

public abstract class Command
{
	private final String name;

	protected Command(String name)
	{
		this.name = name;
	}

	/** The name the command is registered under, whatever label was typed. */
	public String getName()
	{
		return name;
	}
}
