package com.gmail.aeyther.FishingPlus;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

class FalseCatch {

	static void falseCatch(Player player, String falseCaught, FileConfiguration config, Vector reel, Fish hook)
	{
		Random r = new Random();
		String fishingMessage = FishingPlus.getFishingMessage(falseCaught);
		ItemStack itemCaught = null;
		ChatColor messageColor;
		Pig savedPig;

		switch(falseCaught) {
		case "leather":
			itemCaught = new ItemStack(Material.LEATHER);
			messageColor = ChatColor.GREEN;
			break;
		case "boat":
			player.getWorld().spawnEntity(hook.getLocation(), EntityType.BOAT).setVelocity(reel);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH, 2));
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.ROTTEN_FLESH, 2));
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.BONE, 2));
			messageColor = ChatColor.AQUA;
			break;
		case "slime":
			messageColor = ChatColor.RED;
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
			{
				Slime s = ((Slime) player.getWorld().spawnEntity(player.getLocation(), EntityType.SLIME));
				int phase = (int) ((player.getWorld().getFullTime()/24000) % 8);
				switch(phase)
				{
				case 0:
					s.setSize(4);
					break;
				case 1:
				case 6:
				case 7:
					s.setSize(2);
					break;
				default:
					s.setSize(1);
				}
			}
			break;
		case "squid":
			messageColor = ChatColor.GREEN;
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
				player.getWorld().spawnEntity(player.getLocation(), EntityType.SQUID);
			break;
		case "pig":
			messageColor = ChatColor.GREEN;
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
			{
				savedPig = (Pig) player.getLocation().getWorld().spawnEntity(player.getLocation(), EntityType.PIG);
				savedPig.setCustomName(config.getString("pigname"));
			}
			break;
		case "skeleton":
			messageColor = ChatColor.RED;
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
			{
				Skeleton skel = (Skeleton) player.getWorld().spawnEntity(player.getLocation(), EntityType.SKELETON);
				ItemStack FishRod = FishingChest.enchantedFishingRod();
				skel.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skel.getEquipment().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
				skel.getEquipment().setItemInHand(FishRod);
				skel.setCustomName(config.getString("skeletonname"));
			}
			break;
		case "string":
			itemCaught = new ItemStack(Material.STRING);
			messageColor = ChatColor.GREEN;
			break;
		case "lead":
			itemCaught = new ItemStack(Material.LEASH);
			messageColor = ChatColor.GREEN;
			break;
		case "bone":
			itemCaught = new ItemStack(Material.RAW_FISH);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.BONE));
			messageColor = ChatColor.DARK_AQUA;
			break;
		case "pork":
			Pig piggy = (Pig) player.getLocation().getWorld().spawnEntity(hook.getLocation(), 
					EntityType.PIG);
			piggy.setVelocity(reel);
			piggy.damage((double) 20);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.PORK));
			messageColor = ChatColor.GREEN;
			break;
		case "goldnuggets":
			itemCaught = new ItemStack(Material.BOWL);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.GOLD_NUGGET, 2));
			messageColor = ChatColor.GOLD;
			break;
		case "cookedfish":
			itemCaught = new ItemStack(Material.COOKED_FISH);
			messageColor = ChatColor.DARK_AQUA;
			break;
		case "tug":
			Vector direction = player.getLocation().getDirection();
			player.setVelocity(new Vector(direction.getX()*5,0.5,direction.getZ()*5));
			messageColor = ChatColor.RED;
			break;
		case "squidfish":
			messageColor = ChatColor.GREEN;
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
			{
				player.getWorld().spawnEntity(player.getLocation(), EntityType.SQUID);
				player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH));
			}
			break;
		case "chainmail":
			switch(r.nextInt(4))
			{
			case 1:
				itemCaught = new ItemStack(Material.CHAINMAIL_HELMET,1,(short) 139);
				break;
			case 2:
				itemCaught = new ItemStack(Material.CHAINMAIL_CHESTPLATE,1,(short) 199);
				break;
			case 3:
				itemCaught = new ItemStack(Material.CHAINMAIL_LEGGINGS,1,(short) 196);
				break;
			default:
				itemCaught = new ItemStack(Material.CHAINMAIL_BOOTS,1,(short) 158);
			}
			messageColor = ChatColor.GOLD;
			break;
		case "leatherhatfish":
			itemCaught = new ItemStack(Material.LEATHER_HELMET, 1, (short) 39);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH));
			messageColor = ChatColor.AQUA;
			break;
		case "leatherhat":
			itemCaught = new ItemStack(Material.LEATHER_HELMET, 1, (short) 39);
			messageColor = ChatColor.AQUA;
			break;
		case "leatherbootsfish":
			itemCaught = new ItemStack(Material.LEATHER_BOOTS,1,(short) 41);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH));
			messageColor = ChatColor.AQUA;
			break;
		case "leatherboots":
			itemCaught = new ItemStack(Material.LEATHER_BOOTS,1,(short) 41);
			messageColor = ChatColor.AQUA;
			break;
		case "stick":
			itemCaught = new ItemStack(Material.STICK);
			messageColor = ChatColor.AQUA;
			break;
		case "mycelium":
			switch(player.getLocation().getBlock().getBiome())
			{
			case MUSHROOM_ISLAND: case MUSHROOM_SHORE:
				itemCaught = new ItemStack(Material.MYCEL);
				break;
			default:
				fishingMessage = "blank";
			}
			messageColor = ChatColor.GOLD;
			break;
		case "bottle":
			itemCaught = new ItemStack(Material.GLASS_BOTTLE);
			messageColor = ChatColor.AQUA;
			break;
		case "ice":
			switch(player.getLocation().getBlock().getBiome())
			{
			case FROZEN_OCEAN: case FROZEN_RIVER: case ICE_MOUNTAINS: case ICE_PLAINS: case TAIGA:
				itemCaught = new ItemStack(Material.ICE);
				break;
			default:
				fishingMessage = "blank";
			}
			messageColor = ChatColor.AQUA;
			break;
		case "dirt":
			itemCaught = new ItemStack(Material.DIRT);
			messageColor = ChatColor.DARK_AQUA;
			break;
		case "weeds":
			itemCaught = weedsCatch(player.getLocation().getBlock().getBiome());
			messageColor = ChatColor.GREEN;
			break;
		case "xpbottle":
			itemCaught = new ItemStack(Material.EXP_BOTTLE);
			messageColor = ChatColor.GREEN;
			break;
		case "redstonetorch":
			itemCaught = new ItemStack(Material.REDSTONE_TORCH_OFF);
			messageColor = ChatColor.GREEN;
			break;
		case "bucket":
			itemCaught = new ItemStack(Material.BUCKET);
			messageColor = ChatColor.GREEN;
			break;
		case "fish":
			itemCaught = new ItemStack(Material.RAW_FISH);
			messageColor = ChatColor.AQUA;
			break;
		case "marlorose":
			ItemStack rose = new ItemStack(Material.RED_ROSE);
			ItemMeta roseName = rose.getItemMeta();
			roseName.setDisplayName(ChatColor.LIGHT_PURPLE + "Marlo Rose");
			rose.setItemMeta(roseName);
			itemCaught = rose;
			messageColor = ChatColor.LIGHT_PURPLE;
			break;
		case "feather":
			itemCaught = new ItemStack(Material.FEATHER);
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 1),true);
			messageColor = ChatColor.GOLD;
			break;
		default:
			messageColor = ChatColor.GREEN;
		}
		//spawn the item at the hook, and give a slight momentum vector for better visuals
		if(itemCaught != null)
			player.getWorld().dropItemNaturally(hook.getLocation(), itemCaught).setVelocity(reel);
		if(!(fishingMessage.equalsIgnoreCase("blank")))
			player.sendMessage(messageColor + fishingMessage);
	}

	private static ItemStack weedsCatch(Biome biome)
	{
		switch(biome)
		{
		case JUNGLE:
			return new ItemStack(Material.LONG_GRASS, 1, (short) 2);
		case SWAMPLAND:
			return new ItemStack(Material.VINE);
		case RIVER:
			return new ItemStack(Material.SUGAR_CANE);
		case DESERT:
			return new ItemStack(Material.DEAD_BUSH);
		case PLAINS: case FOREST:
			return new ItemStack(Material.YELLOW_FLOWER);
		default:
			return new ItemStack(Material.LONG_GRASS, 1, (short) 1);
		}
	}
}
