package com.gmail.aeyther.FishingPlus;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Biome;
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

            case "rp":
                event.setCancelled(true);
                int i = 3;
                while (--i >= 0) {
                    player.getWorld().spawnEntity(player.getLocation(), EntityType.EXPERIENCE_ORB);
                }
                final ItemStack rawFish = new ItemStack(Material.RAW_FISH);
                final ItemMeta fishRP = rawFish.getItemMeta();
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
                final Biome location = player.getLocation().getBlock().getBiome();
                switch (location) {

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

        if (itemCaught != null) {
            player.getWorld().dropItemNaturally(hook.getLocation(), itemCaught).setVelocity(reel);
        }

        if (!fishingMessage.equalsIgnoreCase("blank")) {
            player.sendMessage(ChatColor.GOLD + fishingMessage);
        }

    }
}
