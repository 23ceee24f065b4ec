// Stand-in for Bukkit's PotionType: the base potions the plug-in brews.
package org.bukkit.potion;

/**
 * Only SPEED, unlike Bukkit.
 */
public enum PotionType {
	SPEED
}
