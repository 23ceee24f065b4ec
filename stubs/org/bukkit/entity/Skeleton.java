// Stand-in for Bukkit's Skeleton: a skeleton with its equipment.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class Skeleton extends Entity {
	private final EntityEquipment equipment = new EntityEquipment(this);

	public Skeleton(Location location) {
		super("SKELETON", location);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}
}
