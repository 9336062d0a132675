/*
 * Handles the list subcommand by sending a banner and one line naming every initialized item, each
 * name taken from the texture that TextureItemStackMapManager maps the item to. Any other argument
 * count sends the command layout in red instead.
 */
package mellavik.mod.mofoods.commands;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

import mellavik.mod.mofoods.ItemsListManager;
import mellavik.mod.mofoods.Main;
import mellavik.mod.mofoods.Utility;
import mellavik.mod.mofoods.textures.TextureItemStackMapManager;

public class ListCommand
{
	public static String commandLayout = "/mf list";
	public static String commandDescription(ChatColor color)
	{
		return color + "A list of all " + Main.pluginSignatureMessage + color + " items.";
	}
	
	private static ChatColor title = ChatColor.GOLD;
	private static ChatColor border = ChatColor.GREEN;
	private static ChatColor list = ChatColor.AQUA;
	public static void run(CommandSender sender, String[] args)
	{
		// Exactly one argument is accepted, so "/mf list" lists items while "/mf list x" (two
		// arguments) shows the usage line.
		if(args.length == 1)
		{
			//Send List
			sender.sendMessage(border + "==========" + title + "[Mo' Foods. Item List]" + border + "==========");
			ArrayList<String> nameList = new ArrayList<String>();
			for(ItemStack item : ItemsListManager.initializedItems)
			{
				String name = TextureItemStackMapManager.getTexture(item).name();
				nameList.add(name);
			}
			// ArrayList.toString renders the names as one bracketed, comma-separated line, e.g.
			// [A, B].
			sender.sendMessage(list + nameList.toString());
		}
		else
		{
			failedCommand(sender);
			return;
		}
	}
	
	public static void failedCommand(CommandSender sender)
	{
		Utility.tellSender(sender, ChatColor.RED + commandLayout);
	}
}
