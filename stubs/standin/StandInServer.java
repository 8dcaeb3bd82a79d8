/* Stand-in for the Minecraft server (none can be had here): it loads the plug-in from plugin.yml and plays what players do, read from standard input. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager
{
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();
	/** The server console: it holds every node and is no player. */
	private final StandInSender console = new StandInSender("CONSOLE", true, Collections.<String>emptyList());

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new InputStreamReader(System.in, "UTF-8"), new File("."));
	}

	/** Loads the plug-in with its data folder under root, plays each line of input, then disables it. */
	public static void run(Reader input, File root) throws Exception
	{
		StandInServer server = new StandInServer();
		PluginDescriptionFile description;
		try (InputStream yml = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"))
		{
			description = new PluginDescriptionFile(yml);
		}
		JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(root, "plugins/" + description.getName()));
		plugin.onEnable();
		BufferedReader lines = new BufferedReader(input);
		for (String line = lines.readLine(); line != null && !line.trim().equals("stop"); line = lines.readLine())
		{
			server.play(plugin, description, line.trim().split("\\s+"));
		}
		plugin.onDisable();
	}

	private void play(JavaPlugin plugin, PluginDescriptionFile description, String[] words) throws Exception
	{
		if (words.length >= 2 && words[0].equals("join"))
		{
			boolean op = words.length > 2 && words[2].equals("op");
			StandInPlayer player = new StandInPlayer(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
			players.put(player.name, player);
			fire(new PlayerJoinEvent(player));
		}
		else if (words.length >= 2 && words[1].startsWith("/"))
		{
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			String label = words[1].substring(1);
			// Only the command names in plugin.yml are matched, and aliases declared there are
			// ignored, unlike Bukkit, which registers them too.
			String name = description.getCommands().keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
			if (sender == null)
			{
				System.out.println(words[0] + " has not joined");
			}
			else if (name == null)
			{
				sender.sendMessage("Unknown command");
			}
			else
			{
				plugin.onCommand(sender, new Command(name) {}, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		else if (!words[0].isEmpty())
		{
			System.out.println("Type: join NAME [op] [NODE ...], NAME /COMMAND [ARG ...], console /COMMAND [ARG ...], or stop");
		}
	}

	@Override
	public PluginManager getPluginManager()
	{
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin)
	{
		// Only public methods are searched here, whereas Bukkit also registers non-public handler
		// methods declared on the listener class.
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
			{
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	private void fire(Object event) throws Exception
	{
		for (Object[] handler : handlers)
		{
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(handler[0], event);
			}
		}
	}

	/** A sender of commands: an operator holds every node, anyone else the nodes given. */
	private static class StandInSender implements CommandSender
	{
		final String name;
		private final boolean op;
		private final Set<String> nodes;

		StandInSender(String name, boolean op, List<String> nodes)
		{
			this.name = name;
			this.op = op;
			this.nodes = new HashSet<>(nodes);
		}

		@Override
		public String getName()
		{
			return name;
		}

		@Override
		public boolean hasPermission(String node)
		{
			return op || nodes.contains(node);
		}

		@Override
		public boolean isOp()
		{
			return op;
		}

		@Override
		public void sendMessage(String message)
		{
			System.out.println("[to " + name + "] " + message);
		}
	}

	/** A joined player, with a tab list name and an inventory. */
	private static class StandInPlayer extends StandInSender implements Player, PlayerInventory
	{
		private String listName;

		StandInPlayer(String name, boolean op, List<String> nodes)
		{
			super(name, op, nodes);
			this.listName = name;
		}

		@Override
		public void setPlayerListName(String listName)
		{
			System.out.println("[list name of " + name + "] " + this.listName + " -> " + listName);
			this.listName = listName;
		}

		@Override
		public PlayerInventory getInventory()
		{
			return this;
		}

		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... items)
		{
			for (ItemStack item : items)
			{
				System.out.println("[inventory of " + name + "] +" + item.getAmount() + " of type " + item.getTypeId());
			}
			// Nothing is ever handed back as left over here, unlike Bukkit, whose addItem returns
			// the items that did not fit.
			return new HashMap<>();
		}
	}
}
