/*
 * Sends a sender the plugin's help screen: a colored banner, then for each command its layout and,
 * on the next line, its description in the description color.
 */
package mellavik.mod.mofoods.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class HelpCommand
{
	public static String commandLayout = "/mf help";
	public static String commandDescription(ChatColor color)
	{
		return color + "Lists all commands.";
	}
	
	private static ChatColor title = ChatColor.GOLD;
	private static ChatColor border = ChatColor.GREEN;
	private static ChatColor cmd = ChatColor.AQUA;
	private static ChatColor desc = ChatColor.YELLOW;
	/**
	 * Lists this command, then GiveCommand and ListCommand, reading each one's public layout and
	 * description, so a new command appears here only if its two lines are added.
	 */
	public static void run(CommandSender sender)
	{
		sender.sendMessage(border + "==========" + title + "[Mo' Foods]" + border + "==========");
		sender.sendMessage(cmd + commandLayout + " :");
		sender.sendMessage("-> " + commandDescription(desc));
		sender.sendMessage(cmd + GiveCommand.commandLayout + " :");
		sender.sendMessage("-> " + GiveCommand.commandDescription(desc));
		sender.sendMessage(cmd + ListCommand.commandLayout + " :");
		sender.sendMessage("-> " + ListCommand.commandDescription(desc));
	}
}
