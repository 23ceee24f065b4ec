/*
 * Hands out true-catch rewards, which are rare items that replace or add to a normal fishing
 * result. The first trueCatch first gives an enchanted-rod bonus through enchantedCatch, then
 * rolls 0..149 for a reward. Any reward that sets trueCatch cancels the PlayerFishEvent and adds
 * three experience orbs. The second trueCatch takes an outcome key that was already chosen, builds
 * at most one item, throws it from the hook along the reel vector, and sends the key's text from
 * FishingPlus.getFishingMessage unless that text is "blank".
 */
package com.gmail.aeyther.FishingPlus;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.util.Vector;

class TrueCatch {

	static void trueCatch(PlayerFishEvent event, Player player, FileConfiguration config) {
		Random r = new Random();
		boolean trueCatch = false;
		// Get extra item from Enchanted Rod
		if (player.getItemInHand().getItemMeta().hasEnchants() && config.getBoolean("enchanted") && !player.getItemInHand().containsEnchantment(Enchantment.DURABILITY)) {
			// Any enchanted rod in hand earns a bonus before the main roll when "enchanted" is on,
			// unless the rod carries Unbreaking (DURABILITY). The bonus happens whether or not the
			// roll below pays out.
			enchantedCatch(player, config);
		}
		// Yields 0..149. Values 9 and 28 are below 30 but take their own branches, so bigcatch
		// covers 28 of the values 0..29, which is 28/150.
		int trueChance = r.nextInt(150);
		switch (trueChance) {
			case 9: case 109:
				// Frost sword, only in icy biomes
				if (config.getString("server").equalsIgnoreCase("se++")) {
					Biome biome = player.getLocation().getBlock().getBiome();
					switch (biome) {
						case ICE_MOUNTAINS: case ICE_PLAINS:
							player.sendMessage(ChatColor.GOLD + "You drag something out of the water, it gives off a lound clang " +
									"as it hits dry ground." );
							ItemStack frostSword = new ItemStack(Material.IRON_SWORD, 1, (short) 172);
							ItemMeta frostSwordMeta = frostSword.getItemMeta();
							frostSwordMeta.setDisplayName("Fimbulvetr");
							ArrayList<String> swordLore = new ArrayList<>();
							swordLore.add(ChatColor.DARK_BLUE + "The hilt is cold to the touch");
							frostSwordMeta.setLore(swordLore);
							frostSword.setItemMeta(frostSwordMeta);
							frostSword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 2);
							frostSword.addEnchantment(Enchantment.KNOCKBACK, 1);
							frostSword.addEnchantment(Enchantment.DURABILITY, 2);
							player.getWorld().dropItemNaturally(player.getLocation(), frostSword);
							trueCatch = true;
							break;
						default:
							break;
					}
				}
				break;
			// Needs "mermaid" on and a storm in the player's world; otherwise this roll gives
			// nothing.
			case 28: case 94:
				// Mermaids tears, gives aquatic super powers
				if (config.getBoolean("mermaid") && player.getWorld().hasStorm()) {
					player.sendMessage(ChatColor.GOLD + "The fish you caught has something stuck in it's mouth... " +
							"It appears to be a small glowing vial.");
					// Base potion, we need to add some metadata to it to make it unique
					ItemStack mermaidTears = new Potion(PotionType.SPEED).toItemStack(1);
					PotionMeta tearsMeta = (PotionMeta) mermaidTears.getItemMeta();
					tearsMeta.setDisplayName("Mermaid's Tears");
					ArrayList<String> tears = new ArrayList<>();
					tears.add(ChatColor.AQUA + "You hear a faint sound of crying");
					tears.add(ChatColor.AQUA + "as you hold this in your hand...");
					tearsMeta.setLore(tears);
					// WATER_BREATHING for 6000 ticks, which is 5 minutes, is added as a custom
					// effect on top of the base SPEED potion.
					tearsMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 6000, 0), true);
					mermaidTears.setItemMeta(tearsMeta);
					// Finally drop our super rare potion
					player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(mermaidTears));
					trueCatch = true;
				}
				break;
			case 30: case 42:
				// Nuka-Cola
				if (config.getString("server").equalsIgnoreCase("se++")) {
					player.sendMessage(ChatColor.GOLD + "You caught a bottle of Nuka-Cola!  Hopefully it's not too irradiated...");
					ItemStack nukaCola = new Potion(PotionType.SPEED).toItemStack(1);
					PotionMeta nukaMeta = (PotionMeta) nukaCola.getItemMeta();
					nukaMeta.setDisplayName("Nuka-Cola");
					// Regeneration at amplifier 2 for 200 ticks, paired with 100 ticks of poison
					// at amplifier 0.
					nukaMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 2), true);
					nukaMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, 100, 0), true);
					nukaCola.setItemMeta(nukaMeta);
					player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(nukaCola));
					trueCatch = true;
				}
				break;
			case 40: case 44:
				// Allow Jukebox records
				if (config.getBoolean("record")) {
					player.sendMessage(ChatColor.GOLD + "You caught a record!");
					// Builds the item from a numeric id picked uniformly from the twelve
					// consecutive ids 2256..2267.
					player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(2256 + r.nextInt(12)));
					trueCatch = true;
				}
				break;
			case 45: case 65:
				// Allow treasure chest
				if (config.getBoolean("treasurechest")) {
					player.sendMessage(ChatColor.GOLD + "You drag up an old chest up from the depths..." +
							" what could be inside?");
					// spawnChest may refuse when another chest is adjacent. trueCatch is set
					// anyway, so the normal catch is still cancelled even if only the refusal
					// message appears.
					FishingChest.spawnChest(player);
					trueCatch = true;
				}
				break;
			case 99: case 105:
				// Give glowstone dust
				if (config.getBoolean("glowstone")) {
					player.sendMessage(ChatColor.GOLD + "This fish appears to be covered in glowing dust.");
					// Leaves trueCatch false, so the glowstone comes in addition to the normal
					// catch.
					player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.GLOWSTONE_DUST));
				}
				break;
			default:
				if (trueChance < 30 && config.getBoolean("bigcatch")) {
					player.sendMessage(ChatColor.GOLD + "You got a 'BigCatch' AWESOME!");
					player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH, 3));
					player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
					trueCatch = true;
				}

		}
		// If we have any true catches then the normal catch is cancelled
		if (trueCatch) {
			// With i starting at 3, the pre-decrement loop runs for i = 2, 1 and 0, giving three
			// orbs. A big catch therefore yields four orbs in total.
			event.setCancelled(true);
			// Spawn some exp so that tuna can be... tuna-rich and fat
			int i = 3;
			while (--i >= 0) {
				player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
			}
		}
	}

	/*
	 *
	 *     Enchanted Rod
	 *
	 */

	private static void enchantedCatch(Player player, FileConfiguration config) {
		ItemStack fishingRod = player.getItemInHand();
		/* Aaahhhh magical items get worn out quickly
		 * Loose 1 durability per catch and 1 for jerking the line.
		 */
		short durability = fishingRod.getDurability();
		// Bukkit durability is the damage value, so adding 2 wears the rod by two uses for every
		// bonus.
		durability = (short) (durability + 2);
		fishingRod.setDurability(durability);
		// The first matching enchantment wins, in the order Smite, Fire Aspect, Fortune, Looting.
		// A rod with other enchantments pays only the durability cost.
		if (fishingRod.containsEnchantment(Enchantment.DAMAGE_UNDEAD)) {
			// Undead Slaying Rod: Mackerel
			ItemStack holyFish = new ItemStack(Material.RAW_FISH);
			ItemMeta mackerel = holyFish.getItemMeta();
			mackerel.setDisplayName("Holy Mackerel");
			mackerel.addEnchant(Enchantment.DAMAGE_UNDEAD, 1, true);
			holyFish.setItemMeta(mackerel);
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(holyFish));
		} else if (fishingRod.containsEnchantment(Enchantment.FIRE_ASPECT)) {
			// Fire Aspect Rod: Cooked fish
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.COOKED_FISH, 1));
		} else if (fishingRod.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS)) {
			// Fortune Rod: 3 normal fish and 3 exp orbs
			player.getWorld().dropItemNaturally(player.getLocation(), new ItemStack(Material.RAW_FISH, 3));
			int i = 3;
			while (--i >= 0) {
				player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
			}
		} else if (fishingRod.containsEnchantment(Enchantment.LOOT_BONUS_MOBS)) {
			// Looting Rod: Chance of a chest
			Random r = new Random();
			// Roll 0..9: 9 gives a chest, one time in ten. The other nine values run the rolled
			// falseCatch, which can itself end with no effect.
			switch (r.nextInt(10)) {
				case 9:
					FishingChest.spawnChest(player);
					player.sendMessage(ChatColor.GOLD + "A small chest came up with the fish... " +
							"what could be inside?");
					break;
				default:
					FalseCatch.falseCatch(player, config);
			}
		}
	}

	static void trueCatch(final PlayerFishEvent event, final Player player, String trueCaught, final Vector reel, final Fish hook) {
		final Random r = new Random();
		ItemStack itemCaught = null;

		String fishingMessage = FishingPlus.getFishingMessage(trueCaught);

		//iterates through the different catch types
		switch (trueCaught) {

			case "bigcatch":
				itemCaught = new ItemStack(Material.RAW_FISH, 2);
				player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
				break;

			// Only this key cancels the event in this method; every other key adds its item to the
			// normal catch.
			case "rp":
				event.setCancelled(true);
				int i = 3;
				while (--i >= 0) {
					player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
				}
				final ItemStack rawFish = new ItemStack(Material.RAW_FISH);
				final ItemMeta fishRP = rawFish.getItemMeta();
				// The base weight lies in [1, 20). The bonus roll below adds 0..20 more on 4 of
				// its 19 values, so the weight stays below 40.
				double fishWeight = 1.0 + (19.0 * r.nextDouble());

				switch (r.nextInt(19)) {
					case 2:
					case 5:
					case 9:
					case 15:
						fishWeight += r.nextInt(21);
						break;
				}

				final ArrayList<String> weight = new ArrayList<>();
				weight.add(ChatColor.AQUA + "Weight: " + String.format("%.2f", fishWeight) + "kg");

				// Thresholds are >10 Medium, >24 Large and >36 Huge. For example, 15.3 kg gives
				// Medium, and 18 + 20 = 38 kg gives Huge. Large and Huge can only come from the
				// bonus.
				String fishName = "Small Raw Fish";
				if (fishWeight > 10) {
					fishName = "Medium Raw Fish";
					if (fishWeight > 24) {
						fishName = "Large Raw Fish";
						if (fishWeight > 36) {
							fishName = "Huge Raw Fish";
						}
					}
				}
				fishRP.setDisplayName(fishName);
				fishRP.setLore(weight);
				weight.clear();
				rawFish.setItemMeta(fishRP);
				itemCaught = rawFish;
				break;

			case "record":
				itemCaught = new ItemStack(2256 + r.nextInt(12));
				break;

			case "mermaid":
				if (!player.getWorld().hasStorm()) {
					fishingMessage = "blank";
				} else {
					final ItemStack mermaidTears = new Potion(PotionType.SPEED).toItemStack(1);
					final PotionMeta tearsMeta = (PotionMeta) mermaidTears.getItemMeta();
					tearsMeta.setDisplayName("Mermaid's Tears");
					final ArrayList<String> tears = new ArrayList<>();
					tears.add(ChatColor.AQUA + "You hear a faint sound of crying");
					tears.add(ChatColor.AQUA + "as you hold this in your hand...");
					tearsMeta.setLore(tears);
					tears.clear();
					tearsMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 6000, 0), true);
					mermaidTears.setItemMeta(tearsMeta);
					itemCaught = mermaidTears;
				}
				break;

			case "glowstone" :
				itemCaught = new ItemStack(Material.GLOWSTONE_DUST);
				break;

			case "treasurechest" :
				// The 0 selects the treasure-catch wording if an adjacent chest blocks the spawn.
				// The chest is placed above the player, and itemCaught stays null.
				FishingChest.spawnChest(player, 0);
				break;

			case "nukacola" :
				final ItemStack nukaCola = new Potion(PotionType.SPEED).toItemStack(1);
				final PotionMeta nukaMeta = (PotionMeta) nukaCola.getItemMeta();
				nukaMeta.setDisplayName("Nuka-Cola");
				nukaMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 2), true);
				nukaMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, 100, 0), true);
				nukaCola.setItemMeta(nukaMeta);
				itemCaught = nukaCola;
				break;

			case "frostsword" :
				final Biome biome = player.getLocation().getBlock().getBiome();
				// Only ice plains and ice mountains give the sword, with higher enchantment levels
				// than the rolled version. Other biomes blank the message and drop nothing.
				switch (biome) {

					case ICE_PLAINS:
					case ICE_MOUNTAINS:
						final ItemStack frostSword = new ItemStack(Material.IRON_SWORD, 1, (short) 172);
						final ItemMeta frostSwordMeta = frostSword.getItemMeta();
						frostSwordMeta.setDisplayName("Fimbulvetr");
						final ArrayList<String> swordLore = new ArrayList<>();
						swordLore.add(ChatColor.DARK_BLUE + "The hilt is cold to the touch");
						frostSwordMeta.setLore(swordLore);
						swordLore.clear();
						frostSword.setItemMeta(frostSwordMeta);
						frostSword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 4);
						frostSword.addEnchantment(Enchantment.DAMAGE_ALL, 3);
						frostSword.addEnchantment(Enchantment.KNOCKBACK, 2);
						frostSword.addEnchantment(Enchantment.DURABILITY, 2);
						itemCaught = frostSword;
						break;

					default: fishingMessage = "blank";
						break;
				}
				break;
		}

		// The item is dropped at the hook and given the reel velocity, so it flies toward the
		// player.
		if (itemCaught != null) {
			player.getWorld().dropItemNaturally(hook.getLocation(), itemCaught).setVelocity(reel);
		}

		if (!fishingMessage.equalsIgnoreCase("blank")) {
			player.sendMessage(ChatColor.GOLD + fishingMessage);
		}

	}
}
