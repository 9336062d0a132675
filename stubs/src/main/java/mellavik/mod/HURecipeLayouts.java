// Stand-in for the companion plugin that Main looks up by name (it is not served anywhere): its three
// general head layouts, which it fills and registers when it is enabled.
package mellavik.mod;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class HURecipeLayouts {
	public static ShapelessRecipe shlessSingle;
	public static ShapelessRecipe shlessThree;
	public static ShapedRecipe shapedFull;

	/** The companion plugin itself. */
	public static class Companion extends JavaPlugin {
		@Override
		public void onEnable() {
			ItemStack nothing = new ItemStack(Material.AIR);
			shlessSingle = new ShapelessRecipe(new NamespacedKey(this, "single"), nothing).addIngredient(Material.SKULL_ITEM, 3);
			shlessThree = new ShapelessRecipe(new NamespacedKey(this, "three"), nothing).addIngredient(Material.SKULL_ITEM, 3)
					.addIngredient(Material.SKULL_ITEM, 3).addIngredient(Material.SKULL_ITEM, 3);
			shapedFull = new ShapedRecipe(new NamespacedKey(this, "full"), nothing).shape("SSS", "SSS", "SSS").setIngredient('S', Material.SKULL_ITEM, 3);
			getServer().addRecipe(shlessSingle);
			getServer().addRecipe(shlessThree);
			getServer().addRecipe(shapedFull);
		}
	}
}
