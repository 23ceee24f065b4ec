/*
 * Gives the player extra drops for each of four enchantments on the item in hand, and sets each
 * drop's velocity to the given vector. The rod's durability is read once and passed through
 * checkUnbreaking after each reward. It is written back once at the end, so wear from several
 * enchantments adds up.
 */
package com.gmail.aeyther.FishingPlus;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

class EnchantedCatch {

	static void enchantedCatch(Player player, Vector reel)
	{
		ItemStack fishingRod = player.getItemInHand();
		// Durability here counts damage taken, so adding to it wears the rod. For example, Fire
		// Aspect and Fortune without Unbreaking add 4.
		short durability = fishingRod.getDurability();
		//Extra rewards for each enchantment on the rod
		if(fishingRod.containsEnchantment(Enchantment.DAMAGE_UNDEAD))
		{
			ItemStack holyFish = new ItemStack(Material.RAW_FISH);
			ItemMeta mackerel = holyFish.getItemMeta();
			mackerel.setDisplayName("Holy Mackerel");
			mackerel.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
			holyFish.setItemMeta(mackerel);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(holyFish)).setVelocity(reel);
			durability = checkUnbreaking(fishingRod, durability);
		}
		if(fishingRod.containsEnchantment(Enchantment.FIRE_ASPECT))
		{
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.COOKED_FISH, 2)).setVelocity(reel);
			durability = checkUnbreaking(fishingRod, durability);
		}
		if(fishingRod.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS))
		{
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH, 3)).setVelocity(reel);
			int i = 3;
			// Pre-decrement runs the body for i = 2, 1 and 0, spawning three orbs.
			while(--i >= 0)
				player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
			durability = checkUnbreaking(fishingRod, durability);
		}
		if(fishingRod.containsEnchantment(Enchantment.LOOT_BONUS_MOBS))
		{
			Random r = new Random();
			// Values 0 to 9 are equally likely. Any value other than 9 or 5 gives no chest, yet
			// the wear below still applies.
			switch(r.nextInt(10))
			{
			case 9: case 5: // 20% chance for treasure
				if(player.hasPermission("FishingPlus.treasure"))
				{
					FishingChest.spawnChest(player, 0);
					player.sendMessage(ChatColor.GOLD + "A small chest came up with the fish... " +
							"what could be inside?");
				}
				break;
			}
			durability = checkUnbreaking(fishingRod, durability);
		}
		// Only this write changes the rod's stored durability.
		fishingRod.setDurability(durability);
	}
	
	// Adds two points of wear to the rod, one less if it has Unbreaking
	private static short checkUnbreaking(ItemStack fishingRod, short durability)
	{
		if(fishingRod.containsEnchantment(Enchantment.DURABILITY))
				durability--;
		
		return (short) (durability + 2);
	}
}
