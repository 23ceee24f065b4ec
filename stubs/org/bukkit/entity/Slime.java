// Stand-in for Bukkit's Slime: a slime of some size.
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends Entity {
	public Slime(Location location) {
		super("SLIME", location);
	}

	/**
	 * Only prints and does not keep the size, unlike Bukkit's slime.
	 */
	public void setSize(int size) {
		System.out.println(this + " size " + size);
	}
}
