// Stand-in for Bukkit's Inventory: the slots of a container.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public class Inventory {
	private final String name;
	private ItemStack[] contents = new ItemStack[0];

	public Inventory(String name) {
		this.name = name;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	public void setContents(ItemStack[] contents) {
		// Resizes to any length; Bukkit's inventory size is fixed.
		this.contents = contents.clone();
		System.out.println(name + " holds " + Arrays.stream(contents).filter(Objects::nonNull).collect(Collectors.toList()));
	}
}
