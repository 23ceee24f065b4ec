// Stand-in for Bukkit's ItemStack: a type, an amount, a durability and the item's meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
		meta = type == Material.POTION ? new PotionMeta() : new ItemMeta();
	}

	/** An item by its numeric id. */
	public ItemStack(int type) {
		this(Material.getMaterial(type));
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		// Shares the meta object with stack; Bukkit copies it.
		meta = stack.meta;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public ItemMeta getItemMeta() {
		// Returns the stack's own meta, so edits show without setItemMeta; Bukkit returns a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		meta.addEnchant(enchantment, level, true);
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return meta.hasEnchant(enchantment);
	}

	@Override
	public String toString() {
		return amount + " x " + type + ":" + durability + meta;
	}
}
