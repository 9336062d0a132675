package mellavik.mod.mofoods.textures;

import org.bukkit.inventory.ItemStack;

/**
 * One entry of TextureItemStackMapManager: a texture and the item that carries it.
 */
public class TextureItemStackMap {

	private final TextureDatabase tex;
	private final ItemStack item;

	public TextureItemStackMap(TextureDatabase tex, ItemStack item) {
		this.tex = tex;
		this.item = item;
	}

	public TextureDatabase getTexture() {
		return tex;
	}

	public ItemStack getItemStack() {
		return item;
	}
}
