// Stand-in for Bukkit's BlockFace: the sides of a block the plug-in looks at (north is -z, east is +x).
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), EAST(1, 0, 0), WEST(-1, 0, 0);

	final int modX, modY, modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
}
