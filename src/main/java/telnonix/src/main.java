/*
 * Runs the plugin's lifecycle and its commands: onEnable writes any missing config defaults to
 * disk and then registers JoinListener, and onCommand serves one command per color or font plus a
 * telnonix help command. Each color or font command needs ctl.change or operator status and no
 * arguments, and rewrites the sender's tab-list name as a ChatColor prefix followed by the name.
 * Nothing here records that choice, so on the next join JoinListener sets the name again from the
 * player's permissions and overwrites it whenever one of them matches. Lifecycle messages go to
 * standard output, tagged with the plugin name and version from its description.
 */
package telnonix.src;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: writes the config defaults, registers the join listener and handles every
 * telnoNix command.
 */
public class main extends JavaPlugin
{	
	@Override
	public void onDisable()
	{
		// Name and version come from the plugin description, the same source onEnable prints from,
		// and are written to standard output rather than to the plugin logger.
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[" + pdfFile.getName() + "]" + " Disabled telnoNix v" + pdfFile.getVersion());
		System.out.println("[" + pdfFile.getName() + "]" + " *** CHECK OUT FOR A NEW VERSION! ***");
	}
	public void onEnable()
	{
		final FileConfiguration config = getConfig();
		// The boolean OpColor entry sits apart from the COLOR and FONTS sections, whose values are
		// the permission node names JoinListener tests; for example, COLOR.AQUA holds ctl.aqua.
		config.addDefault("OpColor.Dark_Red", true);
		config.addDefault("COLOR.AQUA", "ctl.aqua");
		config.addDefault("COLOR.DARK_AQUA", "ctl.darkaqua");
		config.addDefault("COLOR.BLUE", "ctl.blue");
		config.addDefault("COLOR.DARK_BLUE", "ctl.darkblue");
		config.addDefault("COLOR.RED", "ctl.red");
		config.addDefault("COLOR.DARK_RED", "ctl.darkred");
		config.addDefault("COLOR.YELLOW", "ctl.yellow");
		config.addDefault("COLOR.GREEN", "ctl.green");
		config.addDefault("COLOR.DARK_GREEN", "ctl.darkgreen");
		config.addDefault("COLOR.LIGHT_PURPLE", "ctl.lightpurple");
		config.addDefault("COLOR.DARK_PURPLE", "ctl.darkpurple");
		config.addDefault("COLOR.BLACK", "ctl.black");
		config.addDefault("COLOR.GRAY", "ctl.gray");
		config.addDefault("COLOR.DARK_GRAY", "ctl.darkgray");
		config.addDefault("COLOR.GOLD", "ctl.gold");
		config.addDefault("FONTS.ITALIC", "ctl.italic");
		config.addDefault("FONTS.UNDERLINE", "ctl.underline");
		config.addDefault("FONTS.BOLD", "ctl.bold");
		config.addDefault("FONTS.STRIKETHROUGH", "ctl.strikethrough");
		config.addDefault("FONTS.COLOR_CHAR", "ctl.colorchar");
		config.addDefault("FONTS.MAGIC", "ctl.magic");
		// addDefault only registers fallbacks; copyDefaults(true) copies into the live config each
		// default whose path is missing, and saveConfig then writes the file, so values an admin
		// has edited are kept and only new keys are added.
		config.options().copyDefaults(true);
		saveConfig();
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[" + pdfFile.getName() + "]" + " Enabled telnoNix v" + pdfFile.getVersion());
		System.out.println("[" + pdfFile.getName() + "]" + " *** CHECK OUT FOR A NEW VERSION! ***");
		// Registered after the config is saved; a fresh JoinListener instance is enough because
		// that class has no instance fields.
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
	}
	/**
	 * Dispatches on the command name, compared case-insensitively, so CTLAQUA matches ctlaqua;
	 * label is not consulted. Returning true marks the command as handled, so Bukkit shows no
	 * usage text; false is reached only for a name that no branch knows, and lets Bukkit send the
	 * usage text from the plugin description.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Every branch treats the sender as a player, so the console or a command block gets a
		// message instead.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		// After the instanceof check above, this cast cannot fail.
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("ctlaqua"))
		{
			// Operators pass even without ctl.change. The per-color nodes such as ctl.aqua are not
			// checked here, so any holder of ctl.change may pick any color or font.
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				// With one or more arguments nothing changes and no message is sent, yet the
				// branch still returns true, so the player sees no usage text either.
				if(args.length == 0)
				{
					// The new list name is AQUA's format code followed by the name, and it
					// replaces any prefix set by JoinListener or by an earlier command.
					p.setPlayerListName(ChatColor.AQUA + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.AQUA + "AQUA");
				}
			} 
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			// Returned for every outcome inside this branch, including a denied permission and
			// extra arguments.
			return true;
		}
		
		// Each color branch below follows the ctlaqua pattern: a permission check, a zero-argument
		// guard, the list-name update, and a confirmation in the new color.
		if(cmd.getName().equalsIgnoreCase("ctlblue"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.BLUE + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.BLUE + "BLUE");
				}
			} 
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkred"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_RED + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_RED + "DARK_RED");
					// Of the color branches, only this one also adds a one-item stack to the
					// player's inventory alongside the recolor.
					p.getInventory().addItem(new ItemStack(2, 1));
				}
			} else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctlyellow"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.YELLOW + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.YELLOW + "YELLOW");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
				return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctlgreen"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.GREEN + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.GREEN + "GREEN");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkpurple"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_PURPLE + "DARK_PURPLE");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctlblack"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.BLACK + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.BLACK + "BLACK");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctlgray"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.GRAY + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.GRAY + "GRAY");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkgray"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_GRAY + "DARK_GRAY");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctlred"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.RED + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.RED + "RED");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkaqua"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_AQUA + "DARK_AQUA");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkblue"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_BLUE + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_BLUE + "DARK_BLUE");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctldarkgreen"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.DARK_GREEN + "DARK_GREEN");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("ctllightpurple"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.LIGHT_PURPLE + "LIGHT_PURPLE");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlgold"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.GOLD + p.getName());
					p.sendMessage("Your color has been changed to " + ChatColor.GOLD + "GOLD");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlitalic"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					// Font confirmations are sent as plain text, without styling the font name the
					// way the color branches color theirs.
					p.setPlayerListName(ChatColor.ITALIC + p.getName());
					p.sendMessage("Your font has been changed to ITALIC");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlunderline"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.UNDERLINE + p.getName());
					p.sendMessage("Your font has been changed to UNDERLINE");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlbold"))
		{
			if (p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.BOLD + p.getName());
					p.sendMessage("Your font has been changed to BOLD");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlstrikethrough"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.STRIKETHROUGH + p.getName());
					p.sendMessage("Your font has been changed to STRIKETHROUGH");
				}
			}
			else
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlcolorchar"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					// Like JoinListener's ctl.colorchar case, this prefixes the bare § sign rather
					// than a ChatColor code, so the name's first character follows it directly.
					p.setPlayerListName("§" + p.getName());
					p.sendMessage("Your font has been changed to COLOR_CHAR");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("ctlmagic"))
		{
			if(p.hasPermission("ctl.change") || p.isOp())
			{
				if(args.length == 0)
				{
					p.setPlayerListName(ChatColor.MAGIC + p.getName());
					p.sendMessage("Your font has been changed to MAGIC");
				}
			}
			else 
			{
				p.sendMessage(ChatColor.RED + "You don´t have permission to use this command!");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("telnonix"))
		{
			// The help command has its own node, ctl.command, separate from ctl.change, so a
			// player can be allowed to read the lists without being able to change their name.
			if(p.hasPermission("ctl.command") || p.isOp())
			{
				// No argument lists the colors with their permission nodes; fonts as the first
				// argument lists the fonts; any other first argument prints nothing but still
				// returns true.
				if(args.length == 0)
				{
					p.sendMessage("------- [" + ChatColor.DARK_RED + "telnoNix - Colors" + ChatColor.WHITE + "] -------");
					p.sendMessage("");
					// Each line shows the name in its own color, followed by the matching
					// permission node in green.
					p.sendMessage(ChatColor.AQUA + "AQUA" + ChatColor.GREEN + " 'ctl.aqua'");
					p.sendMessage(ChatColor.DARK_AQUA + "DARK_AQUA" + ChatColor.GREEN + " 'ctl.darkaqua'");
					p.sendMessage(ChatColor.BLUE + "BLUE" + ChatColor.GREEN + " 'ctl.blue'");
					p.sendMessage(ChatColor.DARK_BLUE + "DARK_BLUE" + ChatColor.GREEN + " 'ctl.darkblue'");
					p.sendMessage(ChatColor.RED + "RED" + ChatColor.GREEN + " 'ctl.red'");
					p.sendMessage(ChatColor.DARK_RED + "DARK_RED" + ChatColor.GREEN + " 'ctl.darkred'");
					p.sendMessage(ChatColor.YELLOW + "YELLOW" + ChatColor.GREEN + " 'ctl.yellow'");
					p.sendMessage(ChatColor.GREEN + "GREEN" + ChatColor.GREEN + " 'ctl.green'");
					p.sendMessage(ChatColor.DARK_GREEN + "DARK_GREEN" + ChatColor.GREEN + " 'ctl.darkgreen'");
					p.sendMessage(ChatColor.LIGHT_PURPLE + "LIGHT_PURPLE" + ChatColor.GREEN + " 'ctl.lightpurple'");
					p.sendMessage(ChatColor.DARK_PURPLE + "DARK_PURPLE" + ChatColor.GREEN + " 'ctl.darkpurple'");
					p.sendMessage(ChatColor.BLACK + "BLACK" + ChatColor.GREEN + " 'ctl.black'");
					p.sendMessage(ChatColor.GRAY + "GRAY" + ChatColor.GREEN + " 'ctl.gray'");
					p.sendMessage(ChatColor.DARK_GRAY + "DARK_GRAY" + ChatColor.GREEN + " 'ctl.darkgray'");
					p.sendMessage(ChatColor.GOLD + "GOLD" + ChatColor.GREEN + " 'ctl.gold'");
				}
				else if(args[0].equalsIgnoreCase("fonts"))
				{
					if(p.hasPermission("ctl.command") || p.isOp())
					{
						p.sendMessage("------- [" + ChatColor.DARK_RED + "telnoNix - Fonts" + ChatColor.WHITE + "] -------");
						p.sendMessage("");
						p.sendMessage(ChatColor.BOLD + "BOLD" + ChatColor.GREEN + " 'ctl.bold'");
						p.sendMessage(ChatColor.ITALIC + "ITALIC" + ChatColor.GREEN + " 'ctl.italic'");
						p.sendMessage(ChatColor.STRIKETHROUGH + "STRIKETHROUGH" + ChatColor.GREEN + " 'ctl.strikethrough'");
						// Built from a literal § prefix instead of a ChatColor constant, matching
						// the ctl.colorchar branch.
						p.sendMessage("§COLOR_CHAR" + ChatColor.GREEN + " 'ctl.colorchar'");
						p.sendMessage(ChatColor.MAGIC + "MAGIC" + ChatColor.GREEN + " 'ctl.magic'");
						p.sendMessage(ChatColor.UNDERLINE + "UNDERLINE" + ChatColor.GREEN + " 'ctl.underline'");
					}
				}
			} else
			{
				p.sendMessage(ChatColor.RED + "You don´t have permissions to use this command!");
			}
			return true;
		}
		// Reached only when the command name matched none of the branches above.
		return false;
	}
}
