// Stand-in for Bukkit's PotionEffectType: the effects the plug-in gives.
package org.bukkit.potion;

/**
 * Only four effects, unlike Bukkit.
 */
public enum PotionEffectType {
	JUMP, POISON, REGENERATION, WATER_BREATHING
}
