/*
 * Tests the FishingPlus plug-in end to end. start writes an optional config.yml into a temporary
 * plugins folder and builds a Server over it. run hands text lines to that server. The assertions
 * then read back drops, entities, chest blocks, player messages and the hook's bite chance. Each
 * bite-chance check reads the static FishingPlus.getHook right after a cast line.
 */
package com.gmail.aeyther.FishingPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the plug-in through the console's line method, as a user would
 */
public class FishingPlusTest {

	/**
	 * Each test gets a fresh, empty root, which serves as the plugins directory and is removed
	 * after the test.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Set by start; run and drops use it, so they work only after start.
	 */
	private Server server;

	/**
	 * Starts the server with a config.yml in the plug-in's data folder, or none
	 */
	private Player start(String config) throws Exception {
		// With null no file is written, so the plug-in runs on its bundled config.yml defaults.
		if (config != null) {
			// newFolder fails when the folder already exists, so a config can be written only once
			// per root.
			File data = plugins.newFolder("FishingPlus");
			Files.write(new File(data, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		server = new Server(plugins.getRoot());
		return server.getPlayer();
	}

	private void run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
	}

	/**
	 * Reads the player's current world, so after a world line it lists that world's items.
	 */
	private List<Item> drops() {
		return server.getPlayer().getWorld().getDroppedItems();
	}

	@Test
	public void enablingWritesTheDefaultConfig() throws Exception {
		start(null);
		String written = new String(Files.readAllBytes(new File(plugins.getRoot(), "FishingPlus/config.yml").toPath()),
				StandardCharsets.UTF_8);
		assertTrue(written.contains("timer: 5"));
		assertTrue(written.contains("skeletonname: Undead Fisherman"));
		assertTrue(written.contains("glowstone: This fish appears to be covered in glowing dust."));
	}

	@Test
	public void castSetsTheBiteChanceFromChanceOrAtDawn() throws Exception {
		start("chance: 0.5");
		run("cast");
		assertEquals(0.5, FishingPlus.getHook().getBiteChance(), 0);

		// Resets the root so the second start runs with no config file.
		plugins.delete();
		plugins.create();
		start(null);
		run("time 6000", "cast");
		// 0.002 is 1/500, the hook's starting chance, so this cast leaves it unchanged; after time
		// 47500 the cast is expected to set 1/300 instead.
		assertEquals(0.002, FishingPlus.getHook().getBiteChance(), 1e-9);
		run("time 47500", "cast");
		assertEquals(0.00333333333, FishingPlus.getHook().getBiteChance(), 1e-12);
	}

	@Test
	public void noFishWorldsIgnoreFishingOnlyWithNoFishing() throws Exception {
		start("nofishing: true\nnofishworlds: {calm: calm}\nchance: 0.5");
		run("world calm", "cast");
		// 0.002 is the hook's starting chance, so in calm the configured 0.5 is not applied.
		assertEquals(0.002, FishingPlus.getHook().getBiteChance(), 1e-9);
		run("world world", "cast");
		assertEquals(0.5, FishingPlus.getHook().getBiteChance(), 0);
	}

	@Test
	public void biteDropsTheCatchAtTheHookTowardsThePlayer() throws Exception {
		Player steve = start("truecatch: {glowstone: 1}");
		run("bite");
		Item glowstone = drops().get(0);
		assertEquals(Material.GLOWSTONE_DUST, glowstone.getItemStack().getType());
		// The hook stub sits five blocks along the player's facing, so the glowstone lands at the
		// hook, and its z velocity of -0.5 points back toward the player.
		assertEquals(5, glowstone.getLocation().getZ(), 0);
		assertEquals(-0.5, glowstone.getVelocity().getZ(), 1e-9);
		assertEquals(Arrays.asList("\u00a76This fish appears to be covered in glowing dust."), steve.getMessages());
		assertEquals(Material.RAW_FISH, drops().get(1).getItemStack().getType());
	}

	@Test
	public void mermaidGivesTearsOnlyInAStorm() throws Exception {
		Player steve = start("truecatch: {mermaid: 1}");
		run("bite");
		assertEquals(1, drops().size());
		assertTrue(steve.getMessages().isEmpty());
		run("storm on", "bite");
		// Index 0 is the first bite's fish, so the tears are the first drop of the stormy bite.
		ItemStack tears = drops().get(1).getItemStack();
		assertEquals(Material.POTION, tears.getType());
		assertEquals("Mermaid's Tears", tears.getItemMeta().getDisplayName());
		assertTrue(tears.toString().contains("WATER_BREATHING"));
		assertEquals(1, steve.getMessages().size());
	}

	@Test
	public void rpCancelsTheCatchAndGivesAWeighedFish() throws Exception {
		start("truecatch: {rp: 1}");
		run("bite");
		// There is only one drop because the usual catch is cancelled.
		assertEquals(1, drops().size());
		ItemStack fish = drops().get(0).getItemStack();
		assertTrue(fish.getItemMeta().getDisplayName().matches("(Small|Medium|Large|Huge) Raw Fish"));
		// Accepts either a dot or a comma as the decimal mark.
		assertTrue(fish.getItemMeta().getLore().get(0).matches("\u00a7bWeight: \\d+[.,]\\d\\dkg"));
	}

	@Test
	public void enchantedRodGivesBonusAndWears() throws Exception {
		Player steve = start("truecatch: {none: 1}");
		run("rod damage_undead", "bite");
		assertEquals("Holy Mackerel", drops().get(0).getItemStack().getItemMeta().getDisplayName());
		assertEquals(2, steve.getItemInHand().getDurability());
		run("rod damage_undead durability", "bite");
		// With durability also on the rod, the same bite leaves durability 1 instead of 2.
		assertEquals(1, steve.getItemInHand().getDurability());
	}

	@Test
	public void emptyReelCountsOnlyAfterTheTimer() throws Exception {
		Player steve = start("timer: 1\nfalsecatch: {stick: 1}");
		run("cast", "reel");
		assertTrue(drops().isEmpty());
		// Waits past the one-second timer so the next empty reel counts.
		Thread.sleep(1100);
		run("reel");
		assertEquals(Material.STICK, drops().get(0).getItemStack().getType());
		assertEquals(Arrays.asList("\u00a7bA twig is caught on your hook"), steve.getMessages());
	}

	@Test
	public void pigIsNamedAndNotSpawnedInTheNoMobWorld() throws Exception {
		// timer 0 lets a reel straight after the cast count.
		Player steve = start("timer: 0\npigname: Wilbur\nnomobspawn: calm\nfalsecatch: {pig: 1}");
		run("cast", "reel");
		List<Entity> spawned = steve.getWorld().getEntities();
		assertEquals("Wilbur", spawned.get(0).getCustomName());
		assertEquals(1, steve.getMessages().size());
		run("world calm", "cast", "reel");
		assertTrue(steve.getWorld().getEntities().isEmpty());
		// The count stays at 1 because the reel in calm spawns nothing and sends no message.
		assertEquals(1, steve.getMessages().size());
	}

	@Test
	public void aCatchWeighedZeroNeverComes() throws Exception {
		start("truecatch: {glowstone: 0, rp: 1}");
		int i = 20;
		// Pre-decrement from 20 runs the body 20 times.
		while (--i >= 0) {
			run("bite");
		}
		assertEquals(20, drops().size());
		// Every drop has lore, so each is a weighed rp fish and the zero-weight glowstone never
		// came.
		assertTrue(drops().stream().allMatch(drop -> drop.getItemStack().getItemMeta().getLore() != null));
	}

	@Test
	public void fishingChestCommandPlacesOneChestAndRefusesANeighbour() throws Exception {
		Player steve = start(null);
		// The permission is granted before the command runs, and the chest is then read at 0, 64,
		// 0.
		run("perm FishingPlus.treasure", "/fishingchest");
		World world = steve.getWorld();
		List<ItemStack> items = Arrays.stream(world.getBlockAt(0, 64, 0).getState().getInventory().getContents())
				.filter(Objects::nonNull).collect(Collectors.toList());
		// Expects between one and seven non-null stacks, each of a type in dropList.
		assertTrue(items.size() >= 1 && items.size() <= 7);
		EnumSet<Material> dropList = EnumSet.of(Material.IRON_INGOT, Material.SADDLE, Material.NAME_TAG,
				Material.WHEAT, Material.SULPHUR, Material.REDSTONE, Material.EMPTY_MAP, Material.STRING,
				Material.ENDER_PEARL, Material.CAKE, Material.GOLD_INGOT, Material.DIAMOND, Material.EMERALD,
				Material.FISHING_ROD);
		assertTrue(items.stream().allMatch(item -> dropList.contains(item.getType())));

		// One block east of the first chest the command is refused: the block stays air, and the
		// error is the only message.
		run("tp 1 64 0", "/fishingchest");
		Block beside = world.getBlockAt(1, 64, 0);
		assertEquals(Material.AIR, beside.getType());
		assertEquals(Arrays.asList("\u00a74Error: Chest Nearby!"), steve.getMessages());
	}
}
