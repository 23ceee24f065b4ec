// Stand-in for Bukkit's EntityEquipment: what a mob wears and holds.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

public class EntityEquipment {
	private final Entity owner;

	public EntityEquipment(Entity owner) {
		this.owner = owner;
	}

	/**
	 * Only prints; unlike Bukkit, the helmet is not kept.
	 */
	public void setHelmet(ItemStack helmet) {
		System.out.println(owner + " wears on its head " + helmet);
	}

	public void setLeggings(ItemStack leggings) {
		System.out.println(owner + " wears on its legs " + leggings);
	}

	public void setItemInHand(ItemStack itemInHand) {
		System.out.println(owner + " holds " + itemInHand);
	}
}
