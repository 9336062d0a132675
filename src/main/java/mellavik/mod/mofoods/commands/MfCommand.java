package mellavik.mod.mofoods.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor of both /mf and /mofoods. The first argument picks the command; none shows the help.
 */
public class MfCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(args.length == 0 || args[0].equalsIgnoreCase("help"))
		{
			HelpCommand.run(sender);
		}
		else if(args[0].equalsIgnoreCase("list"))
		{
			ListCommand.run(sender, args);
		}
		else if(args[0].equalsIgnoreCase("give"))
		{
			GiveCommand.run(sender, args);
		}
		return true;
	}
}
