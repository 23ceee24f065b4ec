// Stand-in for Bukkit's Potion: a base potion that makes potion items (the base type is not kept on the item here).
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	public Potion(PotionType type) {
	}

	/**
	 * The type is ignored, so the item lacks Bukkit's base potion.
	 */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.POTION, amount);
	}
}
