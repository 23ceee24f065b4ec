// Stand-in for Bukkit's EntityType: the kinds of entity the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
	BOAT, EXPERIENCE_ORB, PIG, SKELETON, SLIME, SQUID
}
