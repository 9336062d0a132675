/*
 * Boots the plugin once on a prewritten config.yml and checks three things: the file stays byte
 * for byte unchanged, only recipes whose toggles are on get registered, and layouts from the
 * companion plugin are reused. The companion is set up, registered and enabled before
 * Launcher.start, so it is already present when the plugin loads. Ten scheduler ticks then let any
 * delayed startup work run before the tests.
 */
package mellavik.mod.mofoods;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import mellavik.mod.mofoods.recipes.HURecipeLayouts;
import mellavik.mod.mofoods.recipes.HeadUnitShapedRecipe;
import mellavik.mod.mofoods.recipes.HeadUnitShapelessRecipe;
import mellavik.mod.mofoods.textures.TextureDatabase;

/**
 * The plug-in booted on a config.yml that has every key, most recipes turned off, with the
 * companion plugin enabled first.
 */
class ConfiguredTest {

	/**
	 * Every key is present, so nothing should be added. Among the recipe toggles only
	 * Enable_Mini_Melon and the five berry entries are true; the group switches
	 * Enable_Food_Recipes and Enable_Furnace_Recipes are also on.
	 */
	static final String CONFIG = "# For a complete breakdown on the config, please visit [web_url]\n"
			+ "Enable_Food_Recipes: true\nFood_Recipes:\n  Enable_Hamburger: false\n  Enable_Blueberry_Muffin: false\n"
			+ "  Enable_Chocolate_Muffin: false\n  Enable_Mini_Melon: true\n  Enable_Raspberry_Chocolate: false\n  Enable_Chocolate: false\n"
			+ "  Enable_Berry_Sandwich: false\n  Enable_Berry_Pie: false\n  Cakes:\n    Enable_Coco_Raspberry_Cake: false\n"
			+ "    Enable_Chocolate_Cake: false\n    Enable_Plain_Cake: false\nEnable_Furnace_Recipes: true\nFurance_Recipes:\n"
			+ "  Enable_Cheese: false\nEnable_Berries: false\nBerries:\n  Enable_Blueberry: true\n  Enable_Raspberry: true\n"
			+ "  Enable_Blackberry: true\n  Enable_Elderberry: true\n  Enable_Greenberry: true\n";

	@TempDir
	static File plugins;
	static Server server = new Server();
	static File config;

	@BeforeAll
	static void boot() throws Exception {
		config = new File(plugins, "MoFoods/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));

		// The companion, under the name that plugin.yml gives as a soft dependency.
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(ConfiguredTest.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		YamlConfiguration companionDescription = new YamlConfiguration();
		// The companion is named after the first soft dependency in plugin.yml, so the plugin
		// under test finds it under the name it looks for.
		companionDescription.set("name", ((List<?>) description.get("softdepend")).get(0));
		mellavik.mod.HURecipeLayouts.Companion companion = new mellavik.mod.HURecipeLayouts.Companion();
		companion.init(server, companionDescription, null);
		server.getPluginManager().addPlugin(companion);
		companion.onEnable();

		Launcher.start(server, ConfiguredTest.class.getClassLoader(), plugins);
		for (int i = 0; i < 10; i++) {
			server.getScheduler().tick();
		}
	}

	@Test
	void fullConfigIsKept() throws Exception {
		assertEquals(CONFIG, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
		// Exactly one console message appears. This differs from the empty-folder boot in
		// JobsTest, where a missing-keys warning comes first.
		assertEquals(1, server.getConsoleSender().messages.size());
		assertTrue(server.getConsoleSender().messages.get(0).endsWith("Successfully Loaded and Ready!"));
	}

	@Test
	void toggledRecipesAreLeftOut() {
		// Each recipe is reduced to its key, or to "furnace" for any other kind. Only this
		// plugin's namespace and furnace entries are kept, and sorting makes the comparison
		// independent of registration order.
		List<String> keys = server.getRecipes().stream()
				.map(r -> r instanceof ShapedRecipe ? ((ShapedRecipe) r).getKey().toString()
						: r instanceof ShapelessRecipe ? ((ShapelessRecipe) r).getKey().toString() : "furnace")
				.filter(key -> key.startsWith("mofoods:") || key.equals("furnace")).sorted().collect(Collectors.toList());
		// The layout_ recipes are present even though the cake, muffin, pie and sandwich toggles
		// are all false. No "furnace" entry appears because Enable_Cheese is false.
		assertEquals(Arrays.asList("mofoods:layout_shapedcake", "mofoods:layout_shapedmuffin", "mofoods:layout_shapedmuffin2",
				"mofoods:layout_shapedpie", "mofoods:layout_shapedsandwich", "mofoods:minimelon", "mofoods:minimelon2"), keys);
		assertTrue(HeadUnitShapedRecipe.list.isEmpty());
		// The single shapeless head entry is the Mini Melon one, the only head recipe left on.
		assertEquals(1, HeadUnitShapelessRecipe.list.size());
		assertEquals(TextureDatabase.MINI_MELON, HeadUnitShapelessRecipe.list.get(0).getTexture());
	}

	@Test
	void companionLayoutsAreUsed() {
		// assertSame shows that the plugin's HURecipeLayouts fields hold the companion's own
		// objects, not equal copies.
		assertSame(mellavik.mod.HURecipeLayouts.shlessSingle, HURecipeLayouts.shlessSingle);
		assertSame(mellavik.mod.HURecipeLayouts.shlessThree, HURecipeLayouts.shlessThree);
		assertSame(mellavik.mod.HURecipeLayouts.shapedFull, HURecipeLayouts.shapedFull);
		// A Mini Melon head alone in the centre slot still crafts 4 melons through the companion's
		// shapeless layout.
		ItemStack melons = server.craft(null, null, null, null, ItemsList.Mini_Melon(1), null, null, null, null);
		assertEquals(Material.MELON, melons.getType());
		assertEquals(4, melons.getAmount());
	}
}
