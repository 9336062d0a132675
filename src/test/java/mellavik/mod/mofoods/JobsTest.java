/*
 * Boots the plugin once on an empty temporary data folder and drives it through the test Server.
 * It covers commands, eating, placing and breaking heads, planting seeds, breaking grass, crafting
 * and smelting. Static helpers build players, events and crafting grids and pass them to the
 * server. All tests share one World, so each uses its own x coordinates (1 to 3, 5, 10 to 13, 20,
 * 30) to keep its blocks apart from the others. Time only moves when ticks is called, so any
 * delayed work the plugin schedules waits for that.
 */
package mellavik.mod.mofoods;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Furnace;
import org.bukkit.block.Skull;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import mellavik.mod.mofoods.commands.GiveCommand;
import mellavik.mod.mofoods.commands.ListCommand;
import mellavik.mod.mofoods.textures.TextureDatabase;

/**
 * The jobs of the plug-in, booted once on an empty data folder as the launcher boots it.
 */
class JobsTest {

	@TempDir
	static File plugins;
	static Server server = new Server();
	static World world = new World();
	static JavaPlugin plugin;

	@BeforeAll
	static void boot() throws Exception {
		// The returned plugin is kept so that startAndStop can call onDisable on it.
		plugin = Launcher.start(server, JobsTest.class.getClassLoader(), plugins);
		ticks(10);
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.getScheduler().tick();
		}
	}

	/**
	 * Events go through the plugin manager, so the plugin's registered listeners receive them as
	 * they would from the server.
	 */
	static void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	/**
	 * Clearing the sender's earlier messages first means the returned text holds only this
	 * command's replies, joined by newlines.
	 */
	static String run(CommandSender sender, String line) {
		sender.messages.clear();
		server.dispatchCommand(sender, line);
		return String.join("\n", sender.messages);
	}

	static Player holding(ItemStack item) {
		Player p = new Player(world);
		p.getInventory().setItemInMainHand(item);
		return p;
	}

	/**
	 * isSimilar compares type, data and meta but ignores the amount, so the amount is checked
	 * separately.
	 */
	static void assertItem(ItemStack expected, ItemStack actual) {
		assertTrue(expected.isSimilar(actual), "expected " + expected.getItemMeta().getDisplayName());
		assertEquals(expected.getAmount(), actual.getAmount());
	}

	/** A grid of 9 slots from a pattern of 9 characters, each followed in keys by its item. */
	static ItemStack craft(String pattern, Object... keys) {
		// Example: "    W WCW" puts the W item in slots 4, 6 and 8 and the C item in slot 7.
		// Spaces match no key, so those slots stay null. Each item is cloned so the shared
		// constants are never changed by a craft.
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			for (int k = 0; k < keys.length; k += 2) {
				if (pattern.charAt(i) == (char) keys[k]) {
					grid[i] = ((ItemStack) keys[k + 1]).clone();
				}
			}
		}
		return server.craft(grid);
	}

	/** The server's part of placing a head: the block, its data value and the item's owner. */
	static BlockPlaceEvent place(int x, ItemStack item, int data) {
		Block b = world.getBlockAt(x, 64, 0);
		b.setType(Material.SKULL);
		// Data 3 makes a head on a wall and 1 a head on the floor, as Utility.snapToGrid
		// describes.
		b.setData((byte) data);
		((Skull) b.getState()).setOwningPlayer(((SkullMeta) item.getItemMeta()).getOwningPlayer());
		return new BlockPlaceEvent(b, true);
	}

	static boolean registered(Block b) {
		// Matches by identity (==), not equals.
		return Main.HeadUnitBlockList.stream().anyMatch(unit -> unit.getBlock() == b);
	}

	@Test
	void startAndStop() throws Exception {
		List<String> console = server.getConsoleSender().messages;
		// With no config.yml, the first console message warns about missing keys and the second
		// reports the plugin ready.
		assertTrue(console.get(0).endsWith("Missing config element(s), generating defaults!"));
		assertTrue(console.get(1).endsWith("Successfully Loaded and Ready!"));
		String config = new String(Files.readAllBytes(new File(plugins, "MoFoods/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.startsWith("# For a complete breakdown on the config"));
		// The -1 limit keeps trailing empty pieces, so the piece count minus one is the number of
		// ": true" lines. That gives 20, the same 20 boolean keys as ConfiguredTest.CONFIG, all
		// defaulting to true.
		assertEquals(20, config.split(": true\n", -1).length - 1);
		plugin.onDisable();
		assertTrue(console.get(console.size() - 1).endsWith("Disabling!"));
	}

	@Test
	void help() {
		Player p = new Player(world);
		// A bare "mf", "mf help" and the "mofoods" alias all give the same help text with every
		// command's description.
		for (String line : new String[] { "mf", "mf help", "mofoods help" }) {
			String help = run(p, line);
			for (String part : new String[] { "[Mo' Foods]", "/mf help :", "Lists all commands.", "/mf give <item> [amount] :", "Gives you any",
					"/mf list :", "A list of all" }) {
				assertTrue(help.contains(part), line + ": " + part);
			}
		}
	}

	@Test
	void list() {
		Player p = new Player(world);
		assertTrue(run(p, "mf list").endsWith(ChatColor.AQUA + "[BLUEBERRY_MUFFIN, CHOCOLATE_MUFFIN, HAMBURGER, APPLE, GOLDEN_APPLE, "
				+ "GOLDEN_APPLE_SUPER, BLACKBERRY, BLUEBERRY, ELDERBERRY, GREEN_BERRY, RASPBERRY, CHINESE_TAKEOUT, BERRY_PIE, BERRY_SANDWICH, "
				+ "CAKE, CHOCOLATE_CAKE, COCO_RASPBERRY_CAKE, RASP_CHOCOLATE_CUBE, CHOCOLATE_CUBE, BREAD_LOAF, CHEESE, MINI_MELON]"));
		// An extra argument makes list reply with only its red usage line.
		assertEquals(Main.pluginSignature + " " + ChatColor.RED + ListCommand.commandLayout, run(p, "mf list extra"));
	}

	@Test
	void give() {
		Player p = new Player(world);
		// The name matches despite mixed case, and the amount defaults to 1 when left out. The two
		// items land in inventory slots 0 and 1.
		run(p, "mf give blueberry_MUFFIN 5");
		run(p, "mofoods give mini_melon");
		ItemStack[] inventory = p.getInventory().getContents();
		assertItem(ItemsList.Blueberry_Muffin(5), inventory[0]);
		assertItem(ItemsList.Mini_Melon(1), inventory[1]);
		String usage = Main.pluginSignature + " " + ChatColor.RED + GiveCommand.commandLayout;
		// Each line is wrong in turn: a partial name, an amount that isn't a number, a zero
		// amount, no name, and too many arguments. Each gets the usage line and adds nothing,
		// which is why slot 2 stays empty.
		for (String line : new String[] { "mf give blueberry_muff", "mf give cheese lots", "mf give cheese 0", "mf give", "mf give cheese 1 1" }) {
			assertEquals(usage, run(p, line), line);
		}
		assertNull(p.getInventory().getContents()[2]);
		// A plain CommandSender isn't a Player, so even a valid give line fails.
		assertEquals(usage, run(new CommandSender(), "mf give cheese"));
	}

	/**
	 * Each click fires a right-click in the air followed by 5 ticks. Once all clicks are done, the
	 * extra ticks let any eating still in progress run out.
	 */
	static void eat(Player p, int clicks, int ticks) {
		for (int i = 0; i < clicks; i++) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null, null));
			ticks(5);
		}
		ticks(ticks);
	}

	@Test
	void eating() {
		// With food at 10 and two blueberries in hand, five clicks raise food to 13 and use one
		// berry, leaving 1.
		Player p = holding(ItemsList.Blueberries(2));
		p.setFoodLevel(10);
		eat(p, 5, 0);
		assertEquals(13, p.getFoodLevel());
		assertEquals(5 + 2, p.getSaturation());
		assertEquals(1, p.getInventory().getItemInMainHand().getAmount());
	}

	@Test
	void eatingRules() {
		// A player whose food level was never lowered ends with 20 and keeps the cheese. One click
		// followed by 30 idle ticks leaves food at 10 and the cheese unused. Five clicks on a
		// hamburger at food 10 reach 20 and use it up.
		Player full = holding(ItemsList.Cheese(1));
		eat(full, 5, 0);
		Player stopped = holding(ItemsList.Cheese(1));
		stopped.setFoodLevel(10);
		eat(stopped, 1, 30);
		Player hungry = holding(ItemsList.Hamburger(1));
		hungry.setFoodLevel(10);
		eat(hungry, 5, 0);
		assertEquals(Arrays.asList(20, 10, 20), Arrays.asList(full.getFoodLevel(), stopped.getFoodLevel(), hungry.getFoodLevel()));
		assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(full.getInventory().getItemInMainHand().getAmount(),
				stopped.getInventory().getItemInMainHand().getAmount(), hungry.getInventory().getItemInMainHand().getAmount()));
		// No entry is left in eatingList, whether eating finished, was broken off or never
		// started.
		assertTrue(EatingManager.eatingList.isEmpty());
	}

	@Test
	void placeHead() {
		// A Cheese head placed on a wall is snapped to data 1. It keeps its texture through the
		// skull owner and is registered in Main.HeadUnitBlockList.
		BlockPlaceEvent wallHead = place(1, ItemsList.Cheese(1), 3);
		call(wallHead);
		Block b = wallHead.getBlockPlaced();
		assertEquals(1, b.getData());
		assertEquals(TextureDatabase.CHEESE, Utility.getTexture(b));
		assertTrue(registered(b));

		// A plain player head carries no texture, and a cancelled placement is ignored. Both
		// blocks keep data 3 and stay unregistered.
		BlockPlaceEvent plainHead = place(2, new ItemStack(Material.SKULL_ITEM, 1, (short) 3), 3);
		BlockPlaceEvent cancelled = place(3, ItemsList.Cheese(1), 3);
		cancelled.setCancelled(true);
		call(plainHead);
		call(cancelled);
		for (BlockPlaceEvent e : new BlockPlaceEvent[] { plainHead, cancelled }) {
			assertEquals(3, e.getBlockPlaced().getData());
			assertFalse(registered(e.getBlockPlaced()));
		}
	}

	@Test
	void breakHead() {
		List<ItemStack> drops = world.getDrops();
		// Breaking either head turns off the normal drop and adds exactly one stack: the Cheese
		// head itself, but 3 or 4 melons for a Mini Melon. The block is also removed from the
		// list.
		for (ItemStack item : new ItemStack[] { ItemsList.Cheese(1), ItemsList.Mini_Melon(1) }) {
			BlockPlaceEvent placed = place(5, item, 1);
			call(placed);
			BlockBreakEvent broken = new BlockBreakEvent(placed.getBlockPlaced());
			int before = drops.size();
			call(broken);
			assertFalse(broken.isDropItems());
			assertFalse(registered(placed.getBlockPlaced()));
			assertEquals(before + 1, drops.size());
		}
		assertItem(ItemsList.Cheese(1), drops.get(drops.size() - 2));
		ItemStack melons = drops.get(drops.size() - 1);
		assertEquals(Material.MELON, melons.getType());
		assertTrue(melons.getAmount() == 3 || melons.getAmount() == 4);
	}

	static PlayerInteractEvent plant(Player p, int x, Material ground) {
		// The ground block sits at y 63 and is clicked on its top face, so anything planted
		// appears at y 64.
		Block b = world.getBlockAt(x, 63, 0);
		b.setType(ground);
		PlayerInteractEvent e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b, BlockFace.UP);
		call(e);
		return e;
	}

	@Test
	void plantBerrySeeds() {
		// Raspberry seeds on grass grow a two-block plant: the block at y 64 gets data 3 and the
		// one at y 65 gets data 10.
		Player p = holding(ItemsList.Raspberry_Seeds(3));
		plant(p, 10, Material.GRASS);
		assertEquals(Material.DOUBLE_PLANT, world.getBlockAt(10, 64, 0).getType());
		assertEquals(3, world.getBlockAt(10, 64, 0).getData());
		assertEquals(10, world.getBlockAt(10, 65, 0).getData());

		// With the block above already filled, a single long grass with data 2 is planted instead.
		// Two plantings use two of the three seeds.
		world.getBlockAt(11, 65, 0).setType(Material.GRASS);
		plant(p, 11, Material.GRASS);
		assertEquals(Material.LONG_GRASS, world.getBlockAt(11, 64, 0).getType());
		assertEquals(2, world.getBlockAt(11, 64, 0).getData());
		assertEquals(1, p.getInventory().getItemInMainHand().getAmount());

		// Planting on SOIL cancels the event, and plain melon seeds plant nothing, leaving AIR at
		// y 64.
		assertTrue(plant(p, 12, Material.SOIL).isCancelled());
		plant(holding(new ItemStack(Material.MELON_SEEDS)), 13, Material.GRASS);
		assertEquals(Material.AIR, world.getBlockAt(13, 64, 0).getType());
	}

	@Test
	void breakBush() {
		List<TextureDatabase> berries = Arrays.asList(TextureDatabase.BLACKBERRY, TextureDatabase.RASPBERRY, TextureDatabase.BLUEBERRY,
				TextureDatabase.ELDERBERRY, TextureDatabase.GREEN_BERRY);
		Block bush = world.getBlockAt(20, 64, 0);
		bush.setType(Material.LONG_GRASS);
		bush.setData((byte) 2);
		List<ItemStack> drops = world.getDrops();
		int before = drops.size();
		// Any berry drops in 15% of breaks, a green berry in 1 of 150: 3000 breaks see all five.
		for (int i = 0; i < 3000; i++) {
			int last = drops.size();
			call(new BlockBreakEvent(bush));
			// Each break adds at most one item.
			assertTrue(drops.size() - last <= 1);
		}
		// 3000 breaks at 15% average 450 drops, and the range 300 to 600 leaves room for chance.
		assertTrue(drops.size() - before > 300 && drops.size() - before < 600);
		// Mapping each new drop to its texture must give exactly the five berries and nothing
		// else.
		assertEquals(new HashSet<>(berries), drops.subList(before, drops.size()).stream().map(Utility::getTexture).collect(Collectors.toSet()));

		// With data 1 instead of 2, 100 breaks drop nothing.
		bush.setData((byte) 1);
		before = drops.size();
		for (int i = 0; i < 100; i++) {
			call(new BlockBreakEvent(bush));
		}
		assertEquals(before, drops.size());
	}

	static final ItemStack WHEAT = new ItemStack(Material.WHEAT), BREAD = new ItemStack(Material.BREAD), WOOL = new ItemStack(Material.WOOL),
			SUGAR = new ItemStack(Material.SUGAR), EGG = new ItemStack(Material.EGG), MILK = new ItemStack(Material.MILK_BUCKET),
			COCOA = new ItemStack(Material.INK_SACK, 1, (short) 3), MELON = new ItemStack(Material.MELON);

	@Test
	void craftWithHeads() {
		// The muffin pattern fills the bottom two rows here and the middle-top rows on the next
		// line, so the shaped recipe matches at either height.
		assertItem(ItemsList.Blueberry_Muffin(1), craft("    W WCW", 'W', WHEAT, 'C', ItemsList.Blueberries(1)));
		assertItem(ItemsList.Chocolate_Muffin(1), craft(" W WCW   ", 'W', WHEAT, 'C', ItemsList.Chocolate_Cube(1)));
		// Cocoa goes in the corners, sugar on the edges and a raspberry in the centre, giving 3
		// Raspberry Chocolate.
		assertItem(ItemsList.Rasp_Chocolate_Cube(3), craft("CSCSFSCSC", 'C', COCOA, 'S', SUGAR, 'F', ItemsList.Raspberry(1)));
		assertItem(ItemsList.Coco_Raspberry_Cake(1), craft("FMFSFSWEW", 'F', ItemsList.Rasp_Chocolate_Cube(1), 'M', MILK, 'S', SUGAR, 'W', WHEAT, 'E', EGG));
		assertItem(ItemsList.Chocolate_Cake(1), craft("FMFSFSWEW", 'F', ItemsList.Chocolate_Cube(1), 'M', MILK, 'S', SUGAR, 'W', WHEAT, 'E', EGG));
		assertItem(new ItemStack(Material.MELON, 4), craft("    F    ", 'F', ItemsList.Mini_Melon(1)));
		ItemStack[] berries = { ItemsList.Raspberry(1), ItemsList.Blueberries(1), ItemsList.Elderberry(1), ItemsList.Blackberry(1), ItemsList.Greenberry(1) };
		ItemStack[] seeds = { ItemsList.Raspberry_Seeds(1), ItemsList.Blueberry_Seeds(1), ItemsList.Elderberry_Seeds(1), ItemsList.Blackberry_Seeds(1),
				ItemsList.Greenberry_Seeds(1) };
		for (int i = 0; i < berries.length; i++) {
			assertItem(ItemsList.Berry_Sandwich(1), craft(" B  F  B ", 'B', BREAD, 'F', berries[i]));
			assertItem(ItemsList.Berry_Pie(1), craft(" W WFWHWH", 'W', WHEAT, 'F', berries[i], 'H', WOOL));
			// A berry alone in the top-left slot gives its own seeds. The loop checks sandwich,
			// pie and seeds for all five berries.
			assertItem(seeds[i], craft("F        ", 'F', berries[i]));
		}
	}

	@Test
	void craftRejectsPlainOrWrongHeads() {
		ItemStack plain = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		for (ItemStack other : new ItemStack[] { plain, ItemsList.Cheese(1) }) {
			// Putting a plain head or a head with the wrong texture (Cheese) in a head slot gives
			// AIR, so the head recipes check the texture and not just the item type.
			assertEquals(Material.AIR, craft("FMXSFSWEW", 'F', ItemsList.Chocolate_Cube(1), 'X', other, 'M', MILK, 'S', SUGAR, 'W', WHEAT, 'E', EGG).getType());
			assertEquals(Material.AIR, craft("    W WCW", 'W', WHEAT, 'C', other).getType());
		}
	}

	@Test
	void plainRecipes() {
		assertItem(ItemsList.Hamburger(1), craft(" B  M  B ", 'B', BREAD, 'M', new ItemStack(Material.COOKED_BEEF)));
		// Four melons in a 2×2 block make a Mini Melon in both positions tried.
		assertItem(ItemsList.Mini_Melon(1), craft("   MM MM ", 'M', MELON));
		assertItem(ItemsList.Mini_Melon(1), craft(" MM MM   ", 'M', MELON));
		assertItem(ItemsList.Chocolate_Cube(3), craft("CSCSCSCSC", 'C', COCOA, 'S', SUGAR));
		assertItem(ItemsList.General_Cake(1), craft("SMSSSSWEW", 'M', MILK, 'S', SUGAR, 'W', WHEAT, 'E', EGG));
	}

	@Test
	void smeltCheese() {
		Block furnace = world.getBlockAt(30, 64, 0);
		furnace.setType(Material.FURNACE);
		FurnaceInventory inventory = ((Furnace) furnace.getState()).getInventory();
		inventory.setSmelting(new ItemStack(Material.MILK_BUCKET));
		// Smelting a milk bucket gives Cheese and leaves an empty bucket in the input slot. The
		// only furnace recipe registered gives 0.35 experience.
		server.smelt(furnace);
		assertItem(ItemsList.Cheese(1), inventory.getResult());
		assertEquals(Material.BUCKET, inventory.getSmelting().getType());
		List<Float> experience = new ArrayList<>();
		server.getRecipes().stream().filter(r -> r instanceof FurnaceRecipe).forEach(r -> experience.add(((FurnaceRecipe) r).getExperience()));
		assertEquals(Arrays.asList(0.35f), experience);
	}
}
