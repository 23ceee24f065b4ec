// Stand-in for Bukkit's Server, and the console that does a server's part: it loads the plug-in that plugin.yml names, then each typed line fishes, runs a plug-in command or changes the world.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final String LINES = "lines: cast | bite | reel | world NAME | biome BIOME | storm on|off | time TICKS"
			+ " | tp X Y Z | rod ENCHANTMENT... | perm NODE | /COMMAND";

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final Player player;
	private final Fish hook;

	/** Loads and enables the plug-in, its data folder under pluginsFolder, and puts Steve in the world. */
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
		player = new Player("Steve", new Location(getWorld("world"), 0, 64, 0, 0));
		player.setItemInHand(new ItemStack(Material.FISHING_ROD));
		hook = new Fish(player);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		System.out.println(LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line.trim());
			} catch (RuntimeException e) {
				System.out.println(e + "\n" + LINES);
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		// An unknown name makes a new empty world here; Bukkit's getWorld returns null for a world
		// that is not loaded.
		return worlds.computeIfAbsent(name, World::new);
	}

	public Player getPlayer() {
		return player;
	}

	/** Handles one console line. */
	public void handle(String line) {
		String[] words = line.split(" +");
		Location at = player.getLocation();
		switch (words[0]) {
		case "cast":
			fish(PlayerFishEvent.State.FISHING);
			break;
		case "bite":
			if (fish(PlayerFishEvent.State.CAUGHT_FISH).isCancelled()) {
				System.out.println("catch cancelled");
			} else {
				System.out.println("catch not cancelled: Steve gets the server's raw fish");
				at.getWorld().dropItemNaturally(at, new ItemStack(Material.RAW_FISH));
			}
			break;
		case "reel":
			fish(PlayerFishEvent.State.FAILED_ATTEMPT);
			break;
		case "world":
			player.teleport(new Location(getWorld(words[1]), at.getX(), at.getY(), at.getZ(), 0));
			break;
		case "biome":
			at.getWorld().setBiome(Biome.valueOf(words[1].toUpperCase()));
			break;
		case "storm":
			at.getWorld().setStorm(words[1].equals("on"));
			break;
		case "time":
			at.getWorld().setFullTime(Long.parseLong(words[1]));
			break;
		case "tp":
			player.teleport(new Location(at.getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), 0));
			break;
		case "rod":
			ItemStack rod = new ItemStack(Material.FISHING_ROD);
			for (int i = 1; i < words.length; i++) {
				rod.addEnchantment(Enchantment.valueOf(words[i].toUpperCase()), 1);
			}
			player.setItemInHand(rod);
			break;
		case "perm":
			player.addPermission(words[1]);
			break;
		default:
			String name = line.startsWith("/") ? words[0].substring(1) : null;
			if (!commands.containsKey(name)) {
				System.out.println(LINES);
			} else if (player.hasPermission((String) commands.get(name).get("permission"))) {
				// The result of onCommand is dropped; Bukkit sends the command's usage message
				// when it is false.
				plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
			} else {
				player.sendMessage(ChatColor.RED + "You do not have permission to run /" + name + ".");
			}
		}
	}

	private PlayerFishEvent fish(PlayerFishEvent.State state) {
		PlayerFishEvent event = new PlayerFishEvent(player, hook, state);
		pluginManager.callEvent(event);
		return event;
	}
}
