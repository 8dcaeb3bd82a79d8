/*
 * Sets a joining player's tab-list name from their permissions: Bukkit calls onPlayerJoin for each
 * join once main registers this listener, and an if/else chain prefixes the name with one
 * ChatColor code, or with a bare § sign. Only the first matching permission applies, so the order
 * of the checks is the priority order. A player with none of these permissions keeps the default
 * list name.
 */
package telnonix.src;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener
{
	public static main plugin;
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player p = event.getPlayer();
		// This literal quoted-star node is tested before every ctl.* node, so its holder gets
		// DARK_RED even if they also hold, for example, ctl.bold.
		if(p.hasPermission("'*'"))
		{
			p.setPlayerListName(ChatColor.DARK_RED + p.getName());
		}
		else if(p.hasPermission("ctl.magic"))
		{
			p.setPlayerListName(ChatColor.MAGIC + p.getName());
		} 
		else if(p.hasPermission("ctl.colorchar"))
		{
			// Uses the raw § sign instead of a ChatColor constant, so the first character of the
			// name follows it directly.
			p.setPlayerListName("§" + p.getName());
		}
		else if(p.hasPermission("ctl.strikethrough"))
		{
			p.setPlayerListName(ChatColor.STRIKETHROUGH + p.getName());
		}
		else if(p.hasPermission("ctl.bold"))
		{
			// Example of the priority: a player holding both ctl.bold and ctl.aqua gets BOLD,
			// because every font node is tested before any color node.
			p.setPlayerListName(ChatColor.BOLD + p.getName());
		}
		else if(p.hasPermission("ctl.underline"))
		{
			p.setPlayerListName(ChatColor.UNDERLINE + p.getName());
		}
		else if(p.hasPermission("ctl.italic"))
		{
			p.setPlayerListName(ChatColor.ITALIC + p.getName());
		}
	    else if(p.hasPermission("ctl.aqua"))
		{
			p.setPlayerListName(ChatColor.AQUA + p.getName());
		} 
		else if(p.hasPermission("ctl.blue"))
		{
			p.setPlayerListName(ChatColor.BLUE + p.getName());
		}
		else if(p.hasPermission("ctl.darkred"))
		{
			p.setPlayerListName(ChatColor.DARK_RED + p.getName());
		}
		else if(p.hasPermission("ctl.yellow"))
		{
			p.setPlayerListName(ChatColor.YELLOW + p.getName());
		}
		else if(p.hasPermission("ctl.green"))
		{
			p.setPlayerListName(ChatColor.GREEN + p.getName());
		}
		else if(p.hasPermission("ctl.darkpurple"))
		{
			p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
		}
		else if(p.hasPermission("ctl.black"))
		{
			p.setPlayerListName(ChatColor.BLACK + p.getName());
		}
		else if(p.hasPermission("ctl.gray"))
		{
			p.setPlayerListName(ChatColor.GRAY + p.getName());
		}
		else if(p.hasPermission("ctl.darkgray"))
		{
			p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
		}
		else if(p.hasPermission("ctl.red"))
		{
			p.setPlayerListName(ChatColor.RED + p.getName());
		}
		else if(p.hasPermission("ctl.darkaqua"))
		{
			p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
		}
		else if(p.hasPermission("ctl.darkblue"))
		{
			p.setPlayerListName(ChatColor.DARK_BLUE + p.getName());
		}
		else if(p.hasPermission("ctl.darkgreen"))
		{
			p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
		}
		else if(p.hasPermission("ctl.gold"))
		{
			p.setPlayerListName(ChatColor.GOLD + p.getName());
		}
		else if(p.hasPermission("ctl.lightpurple"))
		{
			p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
		}
	}
}
