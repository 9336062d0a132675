/*
 * Handles "/mf give". It looks up a texture by the item name given, parses an optional amount that
 * defaults to 1, and adds a stack from TextureItemStackMapManager to the player's inventory. Every
 * other case, including a sender that isn't a player, gets the red usage line.
 */
package mellavik.mod.mofoods.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.Main;
import mellavik.mod.mofoods.Utility;
import mellavik.mod.mofoods.textures.TextureDatabase;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class GiveCommand
{
	public static String commandLayout = "/mf give <item> [amount]";
	public static String commandDescription(ChatColor color)
	{
		return color + "Gives you any " + Main.pluginSignatureMessage + color + " item, by its name in /mf list.";
	}
	
	public static void run(CommandSender sender, String[] args)
	{
		// Only a player can be given an item, with the item's name and at most an amount after it.
		if(sender instanceof Player && (args.length == 2 || args.length == 3))
		{
			// Names are matched ignoring case.
			TextureDatabase tex = TextureDatabase.getTexture(args[1]);
			int amount;
			try
			{
				// For example, "give cheese lots" throws and sets amount to 0. That, like "give
				// cheese 0" or a negative number, fails the amount > 0 check and falls through to
				// the usage line.
				amount = args.length == 3 ? Integer.parseInt(args[2]) : 1;
			}
			catch(NumberFormatException e)
			{
				amount = 0;
			}
			if(tex != null && amount > 0)
			{
				((Player) sender).getInventory().addItem(TextureItemStackMapManager.getItemStack(tex, amount));
				return;
			}
		}
		failedCommand(sender);
	}
	
	public static void failedCommand(CommandSender sender)
	{
		Utility.tellSender(sender, ChatColor.RED + commandLayout);
	}
}
