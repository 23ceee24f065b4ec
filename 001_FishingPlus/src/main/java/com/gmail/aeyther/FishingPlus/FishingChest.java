package com.gmail.aeyther.FishingPlus;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class FishingChest {

	static void spawnChest(Player player, int cmd)
	{
		Random r = new Random();
		int numberOfItems = r.nextInt(3) + 5; //random number of items to put into the chest
		Block block = player.getLocation().getBlock();

		//fish for somewhere we can put the chest.
		while(!block.getType().equals(Material.AIR)) {
			block = block.getRelative(BlockFace.UP);
		}

		//catch if there's another chest nearby
		if(block.getRelative(BlockFace.NORTH).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.SOUTH).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.EAST).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.WEST).getType().equals(Material.CHEST))
		{
			if(cmd == 0) // from treasure catching
				player.sendMessage(ChatColor.DARK_RED + "Unfortunately, the chest " + "bounces off another nearby chest and plummets back into the depths...");
			else //from command
				player.sendMessage(ChatColor.DARK_RED + "Error: Chest Nearby!");
		}
		else
		{
			block.setType(Material.CHEST);
			Chest chest = (Chest) block.getState();
			ItemStack[] dropList = fillDropList(r);
			ItemStack[] chestInv = new ItemStack[27];
			
			int i = numberOfItems;
			while(--i >= 0)
				chestInv[r.nextInt(27)] = dropList[r.nextInt(15)];
			chest.getInventory().setContents(chestInv);
			int k = 9;
			while(--k >= 0)
				player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, k);
		}
	}
	
	private static ItemStack[] fillDropList(Random r)
	{
		ItemStack[] dropList = new ItemStack[15];
		ItemStack itemCaught;
		
		int i = dropList.length;
		while(--i >= 0) {
			switch(r.nextInt(35)) {
			case 1: case 12: case 22:
				itemCaught = new ItemStack(Material.IRON_INGOT);
				break;
			case 0: case 11:
				itemCaught = new ItemStack(Material.SADDLE);
				break;
			case 3: case 24:
				itemCaught = new ItemStack(Material.NAME_TAG);
				break;
			case 2: case 13: case 14: case 23:
				itemCaught = new ItemStack(Material.WHEAT);
				break;
			case 4: case 15:
				itemCaught = new ItemStack(Material.SULPHUR);
				break;
			case 18: case 27: case 7:
				itemCaught = new ItemStack(Material.REDSTONE);
				break;
			case 6: case 20: case 28:
				itemCaught = new ItemStack(Material.EMPTY_MAP);
				break;
			case 5: case 25: case 21: case 16:
				itemCaught = new ItemStack(Material.STRING);
				break;
			case 19: case 8:
				itemCaught = new ItemStack(Material.ENDER_PEARL);
				break;
			case 17: case 26:
				itemCaught = new ItemStack(Material.CAKE);
				break;
			case 9: case 29:
				itemCaught = new ItemStack(Material.GOLD_INGOT);
				break;
			case 10:
				itemCaught = new ItemStack(Material.DIAMOND);
				break;
			case 33: case 34:
				itemCaught = new ItemStack(Material.EMERALD);
				break;
			default:
				itemCaught = enchantedFishingRod();
			}
			dropList[i] = itemCaught;
		}
		return dropList;
	}
	
	static ItemStack enchantedFishingRod()
	{
		Random r = new Random();
		ItemStack fishingRod = new ItemStack(Material.FISHING_ROD,1,(short) (r.nextInt(20) + 4));
		ItemMeta rodEnchant = fishingRod.getItemMeta();
		switch(r.nextInt(7))
		{
		case 0:
			rodEnchant.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
			break;
		case 2:
			rodEnchant.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
			break;
		case 4:
			rodEnchant.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 1, true);
			break;
		case 6:
			rodEnchant.addEnchant(Enchantment.LOOT_BONUS_MOBS, 1, true);
			break;
		default:
			rodEnchant.addEnchant(Enchantment.DURABILITY, 2, true);
		}
		fishingRod.setItemMeta(rodEnchant);
		return fishingRod;
	}
}
