// Stand-in for Bukkit's Enchantment: the enchantments the plug-in gives and looks for.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DAMAGE_UNDEAD, DURABILITY, FIRE_ASPECT, KNOCKBACK, LOOT_BONUS_BLOCKS, LOOT_BONUS_MOBS
}
