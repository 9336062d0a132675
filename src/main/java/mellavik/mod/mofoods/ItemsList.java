/*
 * Builds this plugin's custom items as stacks of the requested size. Food items are player heads
 * that carry a skin texture and a display name, and seeds are melon seeds with only a new name.
 * Every head factory goes through head, which writes a texture profile into the skull meta and
 * records a clone of the new stack with TextureItemStackMapManager. That record lets later lookups
 * map an item back to its texture. Seeds go through seeds instead, so nothing is recorded for
 * them.
 */
package mellavik.mod.mofoods;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import mellavik.mod.mofoods.textures.TextureDatabase;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class ItemsList {

	//Crafted Components
	public static ItemStack Blueberry_Muffin(int amt) {
		// Each call builds a new stack, so callers may change what they get back. The amount goes
		// straight to the ItemStack constructor without a check.
		return head(TextureDatabase.BLUEBERRY_MUFFIN, "Blueberry Muffin", amt);
	}

	public static ItemStack Chocolate_Muffin(int amt) {
		return head(TextureDatabase.CHOCOLATE_MUFFIN, "Chocolate Muffin", amt);
	}

	public static ItemStack Hamburger(int amt) {
		return head(TextureDatabase.HAMBURGER, "Hamburger", amt);
	}

	//Golden
	public static ItemStack Apple_Block(int amt) {
		return head(TextureDatabase.APPLE, "Apple Block", amt);
	}

	public static ItemStack Golden_Apple_Block(int amt) {
		return head(TextureDatabase.GOLDEN_APPLE, "Golden Apple Block", amt);
	}

	public static ItemStack Golden_Apple_Super_Block(int amt) {
		return head(TextureDatabase.GOLDEN_APPLE_SUPER, "Super Golden Apple Block", amt);
	}

	//Berries
	public static ItemStack Blackberry(int amt) {
		return head(TextureDatabase.BLACKBERRY, "Blackberry", amt);
	}

	public static ItemStack Blueberries(int amt) {
		return head(TextureDatabase.BLUEBERRY, "Blueberries", amt);
	}

	public static ItemStack Elderberry(int amt) {
		return head(TextureDatabase.ELDERBERRY, "Elderberry", amt);
	}

	public static ItemStack Greenberry(int amt) {
		return head(TextureDatabase.GREEN_BERRY, "Greenberry", amt);
	}

	public static ItemStack Raspberry(int amt) {
		return head(TextureDatabase.RASPBERRY, "Raspberry", amt);
	}

	//Takeout
	public static ItemStack Chinese_Takeout(int amt) {
		return head(TextureDatabase.CHINESE_TAKEOUT, "Chinese Takeout", amt);
	}

	//Berry Stuff
	public static ItemStack Berry_Pie(int amt) {
		return head(TextureDatabase.BERRY_PIE, "Berry Pie", amt);
	}

	public static ItemStack Berry_Sandwich(int amt) {
		return head(TextureDatabase.BERRY_SANDWICH, "Berry Sandwich", amt);
	}

	//Baked Goods
	public static ItemStack General_Cake(int amt) {
		return head(TextureDatabase.CAKE, "Cake", amt);
	}

	public static ItemStack Chocolate_Cake(int amt) {
		return head(TextureDatabase.CHOCOLATE_CAKE, "Chocolate Cake", amt);
	}

	public static ItemStack Coco_Raspberry_Cake(int amt) {
		return head(TextureDatabase.COCO_RASPBERRY_CAKE, "Coco Raspberry Cake", amt);
	}

	public static ItemStack Rasp_Chocolate_Cube(int amt) {
		// The display name is "Raspberry Chocolate", not the factory or texture name, and the next
		// factory's item is shown simply as "Chocolate".
		return head(TextureDatabase.RASP_CHOCOLATE_CUBE, "Raspberry Chocolate", amt);
	}

	public static ItemStack Chocolate_Cube(int amt) {
		return head(TextureDatabase.CHOCOLATE_CUBE, "Chocolate", amt);
	}

	public static ItemStack Bread_Loaf(int amt) {
		return head(TextureDatabase.BREAD_LOAF, "Bread Loaf", amt);
	}

	public static ItemStack Cheese(int amt) {
		return head(TextureDatabase.CHEESE, "Cheese", amt);
	}

	//Other
	public static ItemStack Mini_Melon(int amt) {
		return head(TextureDatabase.MINI_MELON, "Mini Melon", amt);
	}

	//Seeds, told apart from plain melon seeds by their names only (see FruitsManager).
	public static ItemStack Blueberry_Seeds(int amt) {
		return seeds("Blueberry Seeds", amt);
	}

	public static ItemStack Blackberry_Seeds(int amt) {
		return seeds("Blackberry Seeds", amt);
	}

	public static ItemStack Raspberry_Seeds(int amt) {
		return seeds("Raspberry Seeds", amt);
	}

	public static ItemStack Elderberry_Seeds(int amt) {
		return seeds("Elderberry Seeds", amt);
	}

	public static ItemStack Greenberry_Seeds(int amt) {
		return seeds("Greenberry Seeds", amt);
	}

	/**
	 * A player head (data value 3) with the texture's skin. The 1.12 API has no setter for a custom
	 * texture, so the profile goes into the meta's private "profile" field. The first head of each
	 * texture is registered with TextureItemStackMapManager.
	 */
	private static ItemStack head(TextureDatabase tex, String name, int amt) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, amt, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setDisplayName(name);

		// The profile's UUID comes from the texture. Utility.getTexture(Block) reads a placed
		// skull's owner UUID back through TextureDatabase.getTexture, so textures need distinct
		// UUIDs for placed heads to be told apart. The profile name is left null.
		GameProfile profile = new GameProfile(tex.getUUID(), null);
		// The skin JSON holds only the texture URL. It is Base64-encoded from its UTF-8 bytes and
		// stored under the "textures" property, which is the form player head skins are read in.
		String skin = "{\"textures\":{\"SKIN\":{\"url\":\"" + tex.getURL() + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(skin.getBytes(StandardCharsets.UTF_8))));
		try {
			// getDeclaredField looks only at the meta's runtime class, not its superclasses. If
			// the field is missing or can't be set, the stack trace is printed and the item is
			// still returned, named but without the custom skin.
			Field profileField = meta.getClass().getDeclaredField("profile");
			profileField.setAccessible(true);
			profileField.set(meta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		// getItemMeta hands back a copy, so the profile only reaches the stack once the meta is
		// written back here, after the reflective set.
		item.setItemMeta(meta);

		// Registering a clone means later changes to the returned stack, such as its amount or
		// meta, leave the registered entry as it was.
		TextureItemStackMapManager.addNew(tex, item.clone());
		return item;
	}

	private static ItemStack seeds(String name, int amt) {
		// Seeds use only a display name. They carry no texture and are never registered, unlike
		// heads.
		ItemStack item = new ItemStack(Material.MELON_SEEDS, amt);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
