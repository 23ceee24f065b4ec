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

/**
 * Contains the method that runs the fishing chest event
 */
class FishingChest {
	
	/**
	 * Spawns a chest in the first air block above the player.  If a chest would conjure
	 * in a location where there is already another chest, the result is failure
	 * 
	 * @param player The Player whose fishing triggered the chance for a chest
	 */
	static void spawnChest(Player player) {
		// Draws both the item count and the chest contents from this one Random.
		Random r = new Random();
		int numberOfItems = r.nextInt(3) + 5; // 5 to 7 items

		// Find air above player
		Block block = player.getLocation().getBlock();
		// Starts at the block at the player's feet and climbs through water or anything else until
		// the first air. The chest goes in that block.
		while (!block.getType().equals(Material.AIR)) {
			block = block.getRelative(BlockFace.UP);
		}

		// Any chest on one of the four horizontal sides blocks placement. Diagonals, above and
		// below are not checked.
		if (block.getRelative(BlockFace.NORTH).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.SOUTH).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.EAST).getType().equals(Material.CHEST) ||
				block.getRelative(BlockFace.WEST).getType().equals(Material.CHEST)) {
			// False Situation - adjacent chest
			player.sendMessage(ChatColor.DARK_RED + "Unfortunately, the chest bounces off another "
					+ "nearby chest and plummets back into the depths...");
			return;
		}

		// Spawn Chest for use
		block.setType(Material.CHEST);
		// The state is read after setType so that it is a Chest. Reading it earlier would not give
		// a Chest to cast to.
		Chest chest = (Chest) block.getState();
		ItemStack[] dropList = fillDropList(r);
		ItemStack[] chestInv = new ItemStack[27]; // 3 rows
		// Slots and items are drawn independently. Two draws can land in the same slot and
		// overwrite each other, so a chest holds at most 5-7 stacks, possibly fewer, and items may
		// repeat.
		for (int i = numberOfItems; --i >= 0;) {
			chestInv[r.nextInt(27)] = dropList[r.nextInt(15)];
		}
		chest.getInventory().setContents(chestInv);
	}

	/**
	 * Creates the list of items to drop into the fishing chest
	 * 
	 * @param r The Random used by the source class to generate this list
	 * @return A 15x1 array of Itemstacks to be chosen from for use in a fishing chest
	 */
	private static ItemStack[] fillDropList(Random r) {
		// 35 outcomes. Values 30-32 fall to the default enchanted rod, 3 in 35, and a diamond is 1
		// in 35. The array is filled from index 14 down to 0.
		ItemStack[] dropList = new ItemStack[15];
		// Add in items
		for (int i = dropList.length; --i >= 0;) {
			switch (r.nextInt(35)) {
			case 0: case 11:
				dropList[i] = new ItemStack(Material.SADDLE);
				break;
			case 1: case 12: case 22:
				dropList[i] = new ItemStack(Material.IRON_INGOT);
				break;
			case 2: case 13: case 14: case 23:
				dropList[i] = new ItemStack(Material.WHEAT);
				break;
			case 3: case 24:
				dropList[i] = new ItemStack(Material.NAME_TAG);
				break;
			case 4: case 15:
				dropList[i] = new ItemStack(Material.SULPHUR);
				break;
			case 5: case 16: case 21: case 25:
				dropList[i] = new ItemStack(Material.STRING);
				break;
			case 6: case 20: case 28:
				dropList[i] = new ItemStack(Material.EMPTY_MAP);
				break;
			case 7: case 18: case 27:
				dropList[i] = new ItemStack(Material.REDSTONE);
				break;
			case 8: case 19:
				dropList[i] = new ItemStack(Material.ENDER_PEARL);
				break;
			case 9: case 29:
				dropList[i] = new ItemStack(Material.GOLD_INGOT);
				break;
			case 10:
				dropList[i] = new ItemStack(Material.DIAMOND);
				break;
			case 17: case 26:
				dropList[i] = new ItemStack(Material.CAKE);
				break;
			case 33: case 34:
				dropList[i] = new ItemStack(Material.EMERALD);
				break;
			default: dropList[i] = enchantedFishingRod(r);
				break;
			}
		}
		return dropList;
	}

	/**
	 * Creates an ItemStack using the {@link Material#FISHING_ROD} with a random enchantment
	 * 
	 * @param r The Random used by the source class to generate this EnchantedRod
	 * @return The random EnchantedRod generated
	 */
	static ItemStack enchantedFishingRod(Random r) {
		// Damage 4-23, so rods come out slightly worn.
		ItemStack fishingRod = new ItemStack(Material.FISHING_ROD, 1, (short) (r.nextInt(20) + 4));
		ItemMeta rodEnchant = fishingRod.getItemMeta();
		// Draws 0-6. Values 0, 2, 4 and 6 give one enchantment each, and 1, 3 and 5 give
		// Unbreaking II, 3 in 7. true skips the level limit check.
		switch (r.nextInt(7)) {
		case 0:
			// Smite
			rodEnchant.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
			break;
		case 2:
			// Fire Aspect
			rodEnchant.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
			break;
		case 4:
			// Fortune
			rodEnchant.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 1, true);
			break;
		case 6:
			// Looting
			rodEnchant.addEnchant(Enchantment.LOOT_BONUS_MOBS, 1, true);
			break;
		default:
			rodEnchant.addEnchant(Enchantment.DURABILITY, 2, true);
			break;
		}
		fishingRod.setItemMeta(rodEnchant);
		return fishingRod;
	}

	/**
	 * cmd selects only the failure message: 0 for a treasure catch, any other value for a command.
	 */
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
				player.sendMessage(ChatColor.DARK_RED + "Unfortunately, the chest bounces off another nearby chest and plummets back into the depths...");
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
			// Nine smoke effects at the player, with data values 8 down to 0.
			int k = 9;
			while(--k >= 0)
				player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, k);
		}
	}
	
	/**
	 * Same odds and wear as enchantedFishingRod(Random), but draws from its own Random.
	 */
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
