// Stand-in for Bukkit's Block: one place in a world, its material, and the inventory that a chest there keeps.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private Inventory inventory;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		System.out.println("block " + this + " set to " + type);
	}

	public Location getLocation() {
		return new Location(world, x, y, z, 0);
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
	}

	public Biome getBiome() {
		return world.getBiome(x, z);
	}

	/** The chest on this block, or null where there is none: the only state kept here. */
	public Chest getState() {
		// Gives null for a non-chest, unlike Bukkit, whose getState always gives a BlockState.
		if (type != Material.CHEST) {
			return null;
		}
		if (inventory == null) {
			inventory = new Inventory("chest at " + this);
		}
		return new Chest(inventory);
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + "," + y + "," + z;
	}
}
