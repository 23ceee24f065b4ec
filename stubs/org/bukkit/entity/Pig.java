// Stand-in for Bukkit's Pig: a pig that takes damage.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends Entity {
	public Pig(Location location) {
		super("PIG", location);
	}

	/**
	 * Only prints. Bukkit's damage lowers the pig's health.
	 */
	public void damage(double amount) {
		System.out.println(this + " takes " + amount + " damage");
	}
}
