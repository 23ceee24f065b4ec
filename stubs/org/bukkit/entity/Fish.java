// Stand-in for Bukkit's Fish: a fishing hook, five blocks ahead of the player who cast it, with the chance of a bite.
package org.bukkit.entity;

import org.bukkit.Location;

public class Fish extends Entity {
	private final Player shooter;
	private double biteChance = 1 / 500.0;

	public Fish(Player shooter) {
		super("hook", null);
		this.shooter = shooter;
	}

	@Override
	public Location getLocation() {
		Location at = shooter.getLocation();
		return at.add(at.getDirection().multiply(5));
	}

	public double getBiteChance() {
		return biteChance;
	}

	public void setBiteChance(double biteChance) {
		this.biteChance = biteChance;
		System.out.println("bite chance of the hook set to " + biteChance);
	}
}
