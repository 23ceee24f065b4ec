// Stand-in for Bukkit's Entity: a thing in a world with a location, a velocity and a custom name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	private final String kind;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;

	public Entity(String kind, Location location) {
		this.kind = kind;
		this.location = location;
	}

	/**
	 * Hands out the stored Location itself; Bukkit returns a new Location on each call.
	 */
	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println("velocity of " + this + " set to " + velocity);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
		System.out.println(kind + " named " + customName);
	}

	@Override
	public String toString() {
		return customName == null ? kind : kind + " " + customName;
	}
}
