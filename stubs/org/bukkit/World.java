// Stand-in for Bukkit's World: its blocks by coordinate (AIR where none is set), one biome, its time and storm, and the items dropped and entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Item> droppedItems = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private Biome biome = Biome.PLAINS;
	private long fullTime;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public Biome getBiome(int x, int z) {
		// Ignores x and z and gives the one biome of the world; Bukkit keeps a biome per column.
		return biome;
	}

	public void setBiome(Biome biome) {
		this.biome = biome;
	}

	public long getTime() {
		return fullTime % 24000;
	}

	public long getFullTime() {
		return fullTime;
	}

	public void setFullTime(long fullTime) {
		this.fullTime = fullTime;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		Item dropped = new Item(location, item);
		droppedItems.add(dropped);
		System.out.println("drop " + item + " at " + location);
		return dropped;
	}

	public List<Item> getDroppedItems() {
		return droppedItems;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity;
		switch (type) {
		case PIG:
			entity = new Pig(location);
			break;
		case SKELETON:
			entity = new Skeleton(location);
			break;
		case SLIME:
			entity = new Slime(location);
			break;
		default:
			entity = new Entity(type.name(), location);
		}
		entities.add(entity);
		System.out.println("spawn " + entity + " at " + location);
		return entity;
	}

	public List<Entity> getEntities() {
		// The live list, holding only spawned entities; Bukkit's getEntities also holds players
		// and dropped items.
		return entities;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " " + data + " at " + location);
	}
}
