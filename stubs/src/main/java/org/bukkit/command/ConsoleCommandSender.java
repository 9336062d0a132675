// Stand-in for the Bukkit API: the server console, which also prints what it is sent, without colour codes.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	@Override
	public void sendMessage(String message) {
		super.sendMessage(message);
		System.out.println(message.replaceAll("\u00a7.", ""));
	}
}
