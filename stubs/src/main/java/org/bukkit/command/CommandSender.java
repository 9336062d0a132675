// Stand-in for the Bukkit API: whoever a message can be sent to; the messages are kept in order.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();

	public void sendMessage(String message) {
		messages.add(message);
	}
}
