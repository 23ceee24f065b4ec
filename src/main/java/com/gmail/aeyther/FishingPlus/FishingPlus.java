package com.gmail.aeyther.FishingPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class FishingPlus extends JavaPlugin implements Listener {

	private List<String> worldNoFish = new ArrayList<String>();
	private Map<String, Long> fishingPlayers = new HashMap<String, Long>();
	private int waitTimer;
	private double catchChance;
	private Random random = new Random();
	static Fish hook;
	private static Map<String, String> fishingMessages = new HashMap<String, String>();

	/**
	 * Runs on plugin enable
	 */
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		Set<String> keys = getConfig().getConfigurationSection("nofishworlds")
				.getKeys(true);
		for (String key : keys) {
			worldNoFish.add(getConfig().getString("nofishworlds." + key));
		}
		waitTimer = getConfig().getInt("timer") * 1000;
		catchChance = getConfig().getDouble("chance");
		for (String key : getConfig().getConfigurationSection("messages").getKeys(false)) {
			fishingMessages.put(key, getConfig().getString("messages." + key));
		}
		fishingPlayers.clear();
		saveConfig();
	}

	/**
	 * Code run when player casts their line. Ignores worlds where fishing is
	 * disabled, adjusts the bite chance and handles the catch state.
	 */
	@EventHandler
	public void onFishCast(PlayerFishEvent event) {
		Player player = event.getPlayer();
		setHook(event.getHook());
		if (!getConfig().getBoolean("nofishing") || !checkWorld(player)) {
			if (catchChance != 0) {
				getHook().setBiteChance(catchChance);
			} else {
				checkMorning(player);
			}

			Vector reel = player.getLocation().toVector().subtract(getHook().getLocation().toVector()).multiply(0.1);
			switch (event.getState()) {

			case CAUGHT_FISH: {
				if (player.getItemInHand().getItemMeta().hasEnchants() && getConfig().getBoolean("enchanted")) {
					EnchantedCatch.enchantedCatch(player, reel);
				}
				TrueCatch.trueCatch(event, player, pickCatch("truecatch"), reel, getHook());
				break;
			}

			case FAILED_ATTEMPT: {
				if (checkFishingTime(player)) {
					FalseCatch.falseCatch(player, pickCatch("falsecatch"), getConfig(), reel, getHook());
				}
				break;
			}

			default: {
				setPlayerFishing(player);
				break;
			}

			}
		}
	}

	/**
	 * Runs the fishingchest command: a treasure chest above the player
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		FishingChest.spawnChest((Player) sender, 1);
		return true;
	}

	/**
	 * Picks a catch from a section of the config, each key with a chance in
	 * proportion to its number
	 * 
	 * @param section truecatch or falsecatch
	 * @return The key of the catch, none if every number is 0
	 */
	private String pickCatch(String section) {
		Set<String> keys = getConfig().getConfigurationSection(section).getKeys(false);
		int total = 0;
		for (String key : keys) {
			total += getConfig().getInt(section + "." + key);
		}
		int pick = total > 0 ? random.nextInt(total) : 0;
		for (String key : keys) {
			pick -= getConfig().getInt(section + "." + key);
			if (pick < 0) {
				return key;
			}
		}
		return "none";
	}

	/**
	 * Returns the message of a catch, as the config holds it
	 * 
	 * @param caught The key of the catch
	 * @return The message, blank for none
	 */
	static String getFishingMessage(String caught) {
		return fishingMessages.get(caught);
	}

	/**
	 * Stores reference to hook
	 */
	private static void setHook(Fish fish) {
		hook = fish;
	}

	/**
	 * Return the fish hook
	 */
	static Fish getHook() {
		return hook;
	}

	/**
	 * Sets a player to fishing
	 * 
	 * @param player
	 */
	private void setPlayerFishing(Player player) {
		fishingPlayers.put(player.getName(), System.currentTimeMillis());
	}

	/**
	 * Checks the time when people fish to mitigate false catches.
	 * 
	 * @param player
	 * @returns True if catch was real, False if timer is not up
	 */
	private boolean checkFishingTime(Player player) {
		long catchTimer = fishingPlayers.get(player.getName());
		if (System.currentTimeMillis() >= catchTimer + waitTimer) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks to see if the player is in a world where fishing is disabled
	 * 
	 * @param player
	 * @return True if in world, false otherwise
	 */
	private boolean checkWorld(Player player) {
		int i = worldNoFish.size();
		while (--i >= 0) {
			if (player.getWorld().getName()
					.equalsIgnoreCase(worldNoFish.get(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the morning/night sky time to adjust fishing based on time of day
	 * 
	 * @param player
	 */
	private void checkMorning(Player player) {
		int time = (int) player.getWorld().getTime();
		if (time > 23000 || time < 3000) {
			hook.setBiteChance(0.00333333333);
		}
	}
}
