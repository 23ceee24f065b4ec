// Stand-in for Bukkit's Biome: the biomes the plug-in tells apart.
package org.bukkit.block;

public enum Biome {
	DESERT, FOREST, FROZEN_OCEAN, FROZEN_RIVER, ICE_MOUNTAINS, ICE_PLAINS, JUNGLE, MUSHROOM_ISLAND, MUSHROOM_SHORE,
	OCEAN, PLAINS, RIVER, SWAMPLAND, TAIGA
}
