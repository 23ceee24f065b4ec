/*
 * Turns a fishing result into a false catch: junk items, mobs or effects instead of an ordinary
 * fish. The first falseCatch rolls its own number in 0..112 and maps groups of values to outcomes,
 * most of them switched on or off by a boolean config key, and it sends each message itself. The
 * second falseCatch receives an outcome key that has already been chosen. It builds at most one
 * item, throws it from the hook along the reel vector, and sends the text from
 * FishingPlus.getFishingMessage unless that text was replaced by "blank". getMoonPhase sets slime
 * sizes on both paths, and the two weedsCatch methods pick a plant by biome.
 */
package com.gmail.aeyther.FishingPlus;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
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

/**
 * Contains the method that runs the false catch events
 */
class FalseCatch {

	/**
	 * Executes false catch events
	 * 
	 * @param player The player whose fishing triggered a false catch
	 * @param config The plugin's FileConfiguration
	 */
	static void falseCatch(Player player, FileConfiguration config) {
		// Setup
		Random r = new Random();

		// Determine which situation has occurred
		Biome biome = player.getLocation().getBlock().getBiome();
		// Yields 0..112 inclusive. An outcome's odds are the number of its case labels inside that
		// range divided by 113; for example, the six mob-spawn values give 6/113. Values with no
		// label fall through to the default branch.
		int falseChance = r.nextInt(113); // increase number for more false-results
		
		// If an outcome's config key is off, that outcome simply does nothing. There is no
		// re-roll, so turning keys off lowers how often anything happens.
		switch (falseChance) {
		// Mob outcomes are skipped entirely, with no message and no drop, when the player's world
		// name matches config "nomobspawn" ignoring case. Otherwise a second roll in 0..11 picks
		// the mob: 1, 2 and 9 give a pig; 3, 5 and 6 a squid; 4 and 11 a squid plus a fish; 7 and
		// 10 a slime; 0 and 8 reach the skeleton default.
		case 40: case 41: case 43: case 46: case 105: case 111:
			//Avoid mob spawns in nospawn world
			if (!player.getWorld().getName().equalsIgnoreCase(
					config.getString("nomobspawn"))) {
				// Mob Spawns
				switch (r.nextInt(12)) {
				case 1: case 2: case 9: // Spawn a pig
					if (config.getBoolean("pig")) {
						// Mobs appear at the player's location, not at the hook.
						player.getWorld().spawnEntity(player.getLocation(),EntityType.PIG);
						player.sendMessage(ChatColor.GREEN + "Ummm, you saved a pig from drowning...");
					}
					break;
				case 3: case 5: case 6: // Spawn a squid
					if (config.getBoolean("squid")) {
						player.getWorld().spawnEntity(player.getLocation(), EntityType.SQUID);
						player.sendMessage(ChatColor.GREEN + "You snagged a squid.");
					}
					break;
				case 4: case 11: // Spawn a squid and a fish
					// Shares the "squid" key with the plain squid outcome, so the bonus fish drops
					// only when squids are enabled.
					if (config.getBoolean("squid")) {
						player.getWorld().spawnEntity(player.getLocation(), EntityType.SQUID);
						player.sendMessage(ChatColor.GREEN + "You snagged a squid... It had a fish " +
								"in its tentacles!");
						player.getWorld().dropItemNaturally(player.getLocation(), 
								new ItemStack(Material.RAW_FISH));
					}
					break;
				case 7: case 10: // Spawn a slime of different sizes
					if (config.getBoolean("slime")) {
						player.sendMessage(ChatColor.AQUA + "Your line is coated in slime...");
						player.sendMessage(ChatColor.RED + "Wait, did it just move?");
						Slime s = (Slime) player.getWorld().spawnEntity(player.getLocation(), 
								EntityType.SLIME);
						// Slime size follows the moon phase: phase 0 gives 4, phases 1, 6 and 7
						// give 2, and every other phase gives 1. For example, a full time of
						// 200000 ticks gives day 8, then phase 8 % 8 = 0, so the slime has size 4.
						switch (getMoonPhase(player.getWorld())) {
						case 0: s.setSize(4); break;
						case 1: case 6: case 7: s.setSize(2); break;
						default: s.setSize(1); break;
						}
					}
					break;
				default: // Skeletal Fisherman
					if (config.getBoolean("skeleton")) {
						player.sendMessage(ChatColor.RED + "HOLY CRAP!! A SKELETON!! " +
								"RUN!! RUN!! RUN!!!!");
						Skeleton skel = (Skeleton) player.getWorld().spawnEntity(player.getLocation(), 
								EntityType.SKELETON);
						// The rod is drawn with this call's Random through
						// FishingChest.enchantedFishingRod(r), the same generator that fills
						// fishing chests. The skeleton is also given leather leggings through
						// setHelmet and a custom name.
						ItemStack fishRod = FishingChest.enchantedFishingRod(r);
						skel.getEquipment().setHelmet(new ItemStack(Material.LEATHER_LEGGINGS));
						skel.getEquipment().setItemInHand(fishRod);
						skel.setCustomName("Undead Fisherman");
					}
					break;
				}
			}
			break;
			
		case 42: case 68: case 71: case 78: // Stick
			if (config.getBoolean("stick")) {
				player.sendMessage(ChatColor.GREEN + "A twig is caught on your hook");
				player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.STICK));
			}
			break;
			
		case 44: // Redstone Torch
			if (config.getBoolean("redstone")) {
				player.sendMessage(ChatColor.GREEN + "You caught a waterlogged redstone torch.  " +
						"It appears to have burnt out...");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.REDSTONE_TORCH_OFF));
			}
			break;
			
		case 45: // Lifeboat
			if (config.getBoolean("lifeboat")) {
				// The lifeboat appears only in the four ocean and mushroom biomes listed. In any
				// other biome nothing happens even when "lifeboat" is on, and the break below only
				// leaves the biome switch.
				switch (biome) {
				case FROZEN_OCEAN: case OCEAN: case MUSHROOM_SHORE: case MUSHROOM_ISLAND:
					player.sendMessage(ChatColor.AQUA + "You fish up what appears to be an old " +
							"lifeboat.  It's full of fish and some other sort of remains...");
					// Starts from the block at FishingPlus.getHook()'s location rather than the
					// player's. It then climbs one block at a time until it reaches air, so the
					// boat lands on the first open block above the hook, however high that is.
					Block block = FishingPlus.getHook().getLocation().getBlock();
					// Finds closest air above water to place a boat
					while (!block.getType().equals(Material.AIR)) {
						block = block.getRelative(BlockFace.UP);
					}
					player.getWorld().spawnEntity(block.getLocation(), EntityType.BOAT);
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.RAW_FISH, 2));
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.ROTTEN_FLESH, 2));
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.BONE, 2));
					break;
				}
			}
			break;
			
		case 47: case 56: // Soggy Leather
			if (config.getBoolean("leather")) {
				player.sendMessage(ChatColor.GREEN + "You caught a piece of soggy leather.");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEATHER));
			}
			break;
			
		case 52: case 55: case 57: // Fishy Boot
			// Shares the "larmor" key with the helmet and old-boot outcomes. The short argument is
			// the ItemStack damage value, so the boots come up already used.
			if (config.getBoolean("larmor")) {
				player.sendMessage(ChatColor.AQUA + "You reel in some old boots. " +
						"A fish is stuck in one");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.RAW_FISH));
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEATHER_BOOTS, 1, (short) 41));
			}
			break;
			
		case 53: case 63: case 79: case 94: case 124: // Weeds
			if (config.getBoolean("weeds")) {
				// The plant and its message come from weedsCatch(Biome, Player), which drops the
				// item at the player.
				weedsCatch(biome, player);
			}
			break;
			
		case 58: case 59: case 60: // Fishy Helmet
			if (config.getBoolean("larmor")) {
				player.sendMessage(ChatColor.AQUA + "You reel in a hat... With a fish inside!");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.RAW_FISH));
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEATHER_HELMET, 1, (short) 39));
			}
			break;
			
		case 61: case 64: case 65: // Shocked Fish
			if (config.getBoolean("bone")) {
				player.sendMessage(ChatColor.DARK_AQUA + "You caught a fish. It then coughs " +
						"up a bone... EWW");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.RAW_FISH));
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.BONE));
			}
			break;

		case 62: case 83: // Chainmail Armor
			if (config.getBoolean("chainmail")) {
				player.sendMessage(ChatColor.AQUA + "You reel in a rusty piece of chainmail...");
				// Roll 0..3: 1 gives a helmet, 2 a chestplate, 3 leggings, and 0 reaches the boots
				// default. Each piece has its own damage value.
				switch (r.nextInt(4)) {
				case 1: player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.CHAINMAIL_HELMET, 1, (short) 139));
					break;
				case 2: player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1, (short) 199));
					break;
				case 3: player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.CHAINMAIL_LEGGINGS, 1, (short) 196)); 
					break;
				default: player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.CHAINMAIL_BOOTS, 1, (short) 158)); 
					break;
				}
			}
			break;

		case 66: case 80: case 123: // Empty Bottle
			if (config.getBoolean("bottle")) {
				player.sendMessage(ChatColor.AQUA + "You caught an empty bottle!");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.GLASS_BOTTLE));
			}
			break;

		case 67: // Named rose, only on the se++ server
			// Gated by the string config "server" equalling "se++" ignoring case, not by a boolean
			// key. The rose gets its display name through its ItemMeta before it is dropped.
			if (config.getString("server").equalsIgnoreCase("se++")) {
				player.sendMessage(ChatColor.LIGHT_PURPLE + "Marlowe Loves You!");
				ItemStack rose = new ItemStack(Material.RED_ROSE);
				ItemMeta roseName = rose.getItemMeta();
				roseName.setDisplayName(ChatColor.LIGHT_PURPLE + "Marlowe Rose");
				rose.setItemMeta(roseName);
				player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(rose));
			}
			break;

		case 69: case 106: // Feather
			if (config.getBoolean("feather")) {
				player.sendMessage(ChatColor.GOLD + "You caught a feather.  " + 
						"As you hold it in your hand, you feel as light as a feather!");
				player.sendMessage(ChatColor.AQUA + "However the feeling is quickly fading...");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.FEATHER));
				// JUMP lasts 200 ticks, which is 10 seconds at 20 ticks per second, at amplifier
				// 1, meaning level II. The true flag forces it to replace any jump effect already
				// active.
				player.addPotionEffect(new PotionEffect(
						PotionEffectType.JUMP, 200, 1), true);
			}
			break;

		case 70: case 87: case 89: case 90: // String
			if (config.getBoolean("string")) {
				player.sendMessage(ChatColor.GREEN + "Some string got caught in your fishing line...");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.STRING));
			}
			break;

		case 72: case 73: case 74: // Old Boot
			if (config.getBoolean("larmor")) {
				player.sendMessage(ChatColor.DARK_AQUA + "You reel in some old boots, but no fish.");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEATHER_BOOTS, 1, (short) 41));
			}
			break;
		case 75: case 76: case 81: // Empty Helmet
			if (config.getBoolean("larmor")) {
				player.sendMessage(ChatColor.DARK_AQUA + "You reel in a hat... its empty.");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEATHER_HELMET, 1, (short) 38));
			}
			break;
		case 77: case 82: case 101: // Dirt
			// Checks the biome before any config key. Mushroom biomes use the "mycelium" key and
			// drop mycelium; every other biome uses the "dirt" key.
			switch (biome) {
			case MUSHROOM_SHORE: case MUSHROOM_ISLAND:
				if (config.getBoolean("mycelium")) {
					player.sendMessage(ChatColor.AQUA + "There's only dirt stuck on your hook... " +
							"but there's something growing on it.");
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.MYCEL));
				}
				break;
			default: 
				if (config.getBoolean("dirt")) {
					player.sendMessage(ChatColor.DARK_AQUA + "There's only dirt stuck on your hook...");
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.DIRT));
				}
				break;
			}
			break;
		case 84: case 85: case 86: case 103: // Cooked Fish
			if (config.getBoolean("cookedfish")) {
				player.sendMessage(ChatColor.DARK_AQUA + "You caught an already cooked fish?!");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.COOKED_FISH));
			}
			break;
		case 88: case 104: // XP Bottle
			if (config.getBoolean("xpbottle")) {
				player.sendMessage(ChatColor.GREEN + "Your hook is caught on a glowing bottle.");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.EXP_BOTTLE));
			}
			break;
		case 91: case 92: // Bowl with Gold
			if (config.getBoolean("bowl")) {
				player.sendMessage(ChatColor.GOLD + "You found a wooden bowl... " +
						"Some gold was inside!!");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.BOWL));
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.GOLD_NUGGET));
			}
			break;
			
		case 93: case 95: // Cooked Pork
			if (config.getBoolean("pork")) {
				player.sendMessage(ChatColor.GREEN + "Oh-no! A poor pig is caught in the line... " +
						"Unfortunately, it falls back into the water..." +
						"Well, at least you got some pork...");
				// The pig spawns at the player's location in the hook's world and is hit for 20
				// damage at once. The pork is dropped separately, so the player gets it whatever
				// happens to the pig.
				Pig piggy = (Pig) FishingPlus.getHook().getLocation().getWorld()
						.spawnEntity(player.getLocation(), EntityType.PIG);
				piggy.damage(20.0);
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.PORK));
			}
			break;
		case 98: case 99: case 100: // Rope
			if (config.getBoolean("lead")) {
				player.sendMessage(ChatColor.GREEN + "You caught a piece of rope, well done!");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.LEASH));
			}
			break;
		case 102: // Ice
			if (config.getBoolean("ice")) {
				// Ice drops only in the five cold biomes listed; elsewhere nothing happens and no
				// message is sent.
				switch (biome) {
				case FROZEN_OCEAN: case ICE_MOUNTAINS: case ICE_PLAINS: 
				case FROZEN_RIVER: case TAIGA:
					player.sendMessage(ChatColor.AQUA + "You hook is coated in ice");
					player.getWorld().dropItemNaturally(player.getLocation(), 
							new ItemStack(Material.ICE));
					break;
				}
			}
			break;
		case 107: // Empty Bucket(s)
			if (config.getBoolean("bucket")) {
				player.sendMessage(ChatColor.GREEN + "It's just an empty bucket...");
				player.getWorld().dropItemNaturally(player.getLocation(), 
						new ItemStack(Material.BUCKET));
			}
			break;
			
		// Other situations
		case 108:
			// Line snaps due to creature tug and knocks player forwards
			if (config.getBoolean("tug")) {
				player.sendMessage(ChatColor.RED + "Something huge tugs on your line, " +
						"throwing you forward.");
				Vector direction = player.getLocation().getDirection();
				// Scales the horizontal parts of the look direction by 5 and replaces the vertical
				// part with a fixed 0.5 lift. A look vector of (0, 0, 1) therefore becomes (0,
				// 0.5, 5), and even looking straight down still lifts the player slightly.
				direction = new Vector(direction.getX() * 5, 0.5, direction.getZ() * 5);
				player.setVelocity(direction);
				player.sendMessage(ChatColor.AQUA + "Whatever it was, it got away...");
			}
			break;

		default:
			// Fish from other falses not configured (to ignore them)
			if (falseChance < 39 && config.getBoolean("fish")) {
				player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH));	
			}
			break;
		}
	}

	/**
	 * Gets the current phase of the moon on the selected world.
	 * The phase is an int between 0 and 7 both included,
	 *  
	 * @param world The world whose moon's phase will be determined
	 * @return The moon's current phase; 0 is full moon, 4 is new moon
	 */
	private static int getMoonPhase(World world) {
		// getFullTime counts ticks with 24000 per day, so this is the whole day count modulo 8.
		// For example, 50000 ticks gives day 2, phase 2.
		return (int)((world.getFullTime() / 24000) % 8);
	}

	/**
	 * Chooses a random weed type to be caught based on the given biome
	 * 
	 * @param biome The Biome where the Event occured
	 * @param player The Player whose fishing triggered the event
	 */
	private static void weedsCatch(Biome biome, Player player) {
		// The message is sent before the biome switch, so it appears in every biome, including
		// those that get the default long grass.
		player.sendMessage(ChatColor.GREEN + "There's nothing but weeds tangled on your line");
		switch (biome) {
		case PLAINS: case FOREST:
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.YELLOW_FLOWER));
			break;
		case JUNGLE:
			// LONG_GRASS here uses data value 2, while the default branch uses data value 1, so
			// the two branches produce different grass items.
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.LONG_GRASS, 1, (short)2));
			break;
		case SWAMPLAND:
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.VINE));
			break;
		case RIVER:
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.SUGAR_CANE));
			break;
		case DESERT:
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.DEAD_BUSH));
			break;
		default:
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.LONG_GRASS, 1, (short)1));
			break;
		}
	}

	/**
	 * Key-driven variant of the false catch. falseCaught names the outcome and also selects the
	 * text from FishingPlus.getFishingMessage; the literal "blank" (any case) suppresses the
	 * message. An unknown key reaches the default branch, drops nothing, and still sends the
	 * looked-up text in green.
	 */
	static void falseCatch(Player player, String falseCaught, FileConfiguration config, Vector reel, Fish hook)
	{
		Random r = new Random();
		String fishingMessage = FishingPlus.getFishingMessage(falseCaught);
		// Stays null for outcomes that spawn entities or drop things themselves. Only a non-null
		// item is thrown from the hook at the end.
		ItemStack itemCaught = null;
		// Every branch, default included, assigns messageColor; without that the final sendMessage
		// would not compile.
		ChatColor messageColor;
		Pig savedPig;

		switch(falseCaught) {
		case "leather":
			itemCaught = new ItemStack(Material.LEATHER);
			messageColor = ChatColor.GREEN;
			break;
		case "boat":
			// The boat spawns at the hook and moves with the reel vector. The fish, flesh and
			// bones land at the player.
			player.getWorld().spawnEntity(hook.getLocation(), EntityType.BOAT).setVelocity(reel);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH, 2));
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.ROTTEN_FLESH, 2));
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.BONE, 2));
			messageColor = ChatColor.AQUA;
			break;
		case "slime":
			messageColor = ChatColor.RED;
			// The slime, squid, pig, skeleton and squidfish branches all check this: in the
			// "nomobspawn" world nothing spawns and the message is blanked.
			if(player.getWorld().getName().equalsIgnoreCase(config.getString("nomobspawn")))
				fishingMessage = "blank";
			else
			{
				Slime s = (Slime) player.getWorld().spawnEntity(player.getLocation(), EntityType.SLIME);
				switch(getMoonPhase(player.getWorld()))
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
				// The saved pig's name is read from config "pigname".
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
				// The no-argument rod generator uses its own Random instead of this method's r.
				ItemStack fishRod = FishingChest.enchantedFishingRod();
				skel.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				skel.getEquipment().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
				skel.getEquipment().setItemInHand(fishRod);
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
			// This pig spawns at the hook and is launched along the reel vector before being
			// damaged by 20. The pork is dropped at the player.
			Pig piggy = (Pig) player.getLocation().getWorld().spawnEntity(hook.getLocation(), 
					EntityType.PIG);
			piggy.setVelocity(reel);
			piggy.damage(20.0);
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
			// Same launch as the rolled tug: horizontal look direction times 5 plus 0.5 upward.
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
			// Roll 0..3 uses the same mapping and damage values as the rolled chainmail outcome,
			// but the piece becomes the thrown itemCaught.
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
			// Mycelium comes only in mushroom biomes. Elsewhere nothing is caught and the message
			// is blanked.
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
			// The biome's plant is returned rather than dropped, so it is thrown from the hook
			// like the other items.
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
			// The jump effect is applied immediately, before the feather is even thrown.
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 1),true);
			messageColor = ChatColor.GOLD;
			break;
		default:
			messageColor = ChatColor.GREEN;
		}
		//spawn the item at the hook, and give a slight momentum vector for better visuals
		if(itemCaught != null)
			player.getWorld().dropItemNaturally(hook.getLocation(), itemCaught).setVelocity(reel);
		// Case-insensitive, so "Blank" or "BLANK" returned by getFishingMessage also silences the
		// message.
		if(!(fishingMessage.equalsIgnoreCase("blank")))
			player.sendMessage(messageColor + fishingMessage);
	}

	/**
	 * Same biome-to-plant mapping as weedsCatch(Biome, Player), but it returns the item and sends
	 * no message.
	 */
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
