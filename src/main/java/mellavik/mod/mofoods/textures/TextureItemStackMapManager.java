/*
 * Keeps one shared static registry linking texture entries to ItemStacks, so a texture can be
 * turned into a stack and a stack back into its texture. Lookups return null until the matching
 * addNew call has run.
 */
package mellavik.mod.mofoods.textures;

import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;

public class TextureItemStackMapManager {

	public static ArrayList<TextureItemStackMap> list = new ArrayList<TextureItemStackMap>();
	

	/**
	 * A texture that is already registered is ignored, so the first stack given for it is kept.
	 */
	public static void addNew(TextureDatabase tex, ItemStack i) {
		if (!containsTexture(tex)) {
			list.add(new TextureItemStackMap(tex,i));
		}
	}
	
	public static void remove(TextureItemStackMap unit) {
		list.remove(unit);
	}
	
	
	/**
	 * Sets the requested amount on the stack the mapping returns before handing it back.
	 */
	public static ItemStack getItemStack(TextureDatabase tex, int amt) {
		for (TextureItemStackMap unit : list) {
			if (unit.getTexture().equals(tex)) {
				ItemStack i = unit.getItemStack();
				i.setAmount(amt);
				return i;
			}
		}
		return null;
	}
	public static TextureDatabase getTexture(ItemStack i) {
		for (TextureItemStackMap unit : list) {
			// isSimilar ignores stack size, so any quantity of a registered stack resolves to its
			// texture.
			if (unit.getItemStack().isSimilar(i)) {
				return unit.getTexture();
			}
		}
		return null;
	}

	
	public static boolean containsTexture(TextureDatabase tex) {
		for (TextureItemStackMap unit : list) {
			if (unit.getTexture().equals(tex)) return true;
		}
		return false;
	}
	
}
