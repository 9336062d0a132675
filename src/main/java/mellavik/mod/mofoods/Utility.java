package mellavik.mod.mofoods;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.headunit.HeadUnit;
import mellavik.mod.mofoods.textures.TextureDatabase;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class Utility {

	public static void tellConsole(String message) {
		tellSender(Bukkit.getServer().getConsoleSender(), message);
	}

	/**
	 * Every message of the plugin starts with its signature.
	 */
	public static void tellSender(CommandSender sender, String message) {
		sender.sendMessage(Main.pluginSignature + " " + message);
	}

	/**
	 * The texture of a head made by ItemsList, or null for any other item.
	 */
	public static TextureDatabase getTexture(ItemStack item) {
		return TextureItemStackMapManager.getTexture(item);
	}

	public static boolean checkMechanical(ItemStack item) {
		return getTexture(item) != null;
	}

	/**
	 * A placed head keeps its texture's UUID as the skull's owner, so this already works while the
	 * head is being placed. Null for any other block.
	 */
	public static TextureDatabase getTexture(Block b) {
		if (b.getState() instanceof Skull && ((Skull) b.getState()).getOwningPlayer() != null) {
			return TextureDatabase.getTexture(((Skull) b.getState()).getOwningPlayer().getUniqueId());
		}
		return null;
	}

	public static boolean checkMechanical(Block b) {
		return getTexture(b) != null;
	}

	public static HeadUnit makeHeadUnit(Block b) {
		return new HeadUnit();
	}

	/**
	 * Data value 1 is a head standing on the floor, in the middle of its block. A wall head (2 to 5)
	 * is turned into one; the skull and its texture stay.
	 */
	public static void snapToGrid(Block b) {
		b.setData((byte) 1);
	}
}
