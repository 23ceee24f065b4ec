// Stand-in for Bukkit's Player: a player with the item in hand, permissions and the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private ItemStack itemInHand;

	public Player(String name, Location location) {
		super(name, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return getLocation().getWorld();
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public boolean hasPermission(String permission) {
		// Only nodes given by addPermission count here; Bukkit also grants defaults and operators.
		return permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("chat to " + name + ": " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		System.out.println(name + " gets " + effect);
		return true;
	}
}
