// Stand-in for the Bukkit server: plug-ins, commands, the scheduler, the recipe book, and the crafting
// and smelting steps that fire the plug-in's events.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Plays the server side, which Bukkit only declares as an interface: plug-ins, commands, scheduler
 * and a recipe book kept in insertion order. craft takes the first recipe, in that order, whose
 * ingredients match the grid by material and exact data value, trying shaped ones at each offset
 * in the 3 by 3 grid, and lets PrepareItemCraftEvent handlers change the result; smelt matches
 * furnace recipes by material alone and takes one from the smelting stack.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Recipe> recipes = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Done by the server for each command that a plug-in's plugin.yml declares. */
	public void registerCommand(PluginCommand command) {
		commands.put(command.getName(), command);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	/** The recipe book, in the order the recipes were added. */
	public List<Recipe> getRecipes() {
		return recipes;
	}

	/**
	 * A crafting grid of 9 slots (null for empty): the first recipe that fits it is handed to the
	 * plug-ins in a PrepareItemCraftEvent, and the result they leave is returned.
	 */
	public ItemStack craft(ItemStack... grid) {
		Recipe match = null;
		for (Recipe recipe : recipes) {
			if (recipe instanceof ShapedRecipe && fitsShaped((ShapedRecipe) recipe, grid)
					|| recipe instanceof ShapelessRecipe && fitsShapeless((ShapelessRecipe) recipe, grid)) {
				match = recipe;
				break;
			}
		}
		CraftingInventory inventory = new CraftingInventory(match, grid);
		pluginManager.callEvent(new PrepareItemCraftEvent(inventory));
		return inventory.getResult();
	}

	/** One smelting step of a furnace block: its smelting item becomes the result of its furnace recipe. */
	public void smelt(Block block) {
		FurnaceInventory inventory = ((Furnace) block.getState()).getInventory();
		ItemStack source = inventory.getSmelting();
		for (Recipe recipe : recipes) {
			if (recipe instanceof FurnaceRecipe && source != null && ((FurnaceRecipe) recipe).getInput().getType() == source.getType()) {
				FurnaceSmeltEvent event = new FurnaceSmeltEvent(block, source, recipe.getResult().clone());
				pluginManager.callEvent(event);
				inventory.setResult(event.getResult());
				source.setAmount(source.getAmount() - 1);
				return;
			}
		}
	}

	private static boolean fitsShaped(ShapedRecipe recipe, ItemStack[] grid) {
		String[] shape = recipe.getShape();
		for (int top = 0; top + shape.length <= 3; top++) {
			for (int left = 0; left + shape[0].length() <= 3; left++) {
				boolean fits = true;
				for (int slot = 0; slot < 9; slot++) {
					int row = slot / 3 - top, column = slot % 3 - left;
					boolean inside = row >= 0 && row < shape.length && column >= 0 && column < shape[row].length();
					fits &= same(inside ? recipe.getIngredientMap().get(shape[row].charAt(column)) : null, grid[slot]);
				}
				if (fits) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean fitsShapeless(ShapelessRecipe recipe, ItemStack[] grid) {
		List<ItemStack> left = new ArrayList<>();
		for (ItemStack item : grid) {
			if (item != null) {
				left.add(item);
			}
		}
		for (ItemStack wanted : recipe.getIngredientList()) {
			ItemStack found = left.stream().filter(item -> same(wanted, item)).findFirst().orElse(null);
			if (found == null) {
				return false;
			}
			left.remove(found);
		}
		return left.isEmpty();
	}

	private static boolean same(ItemStack wanted, ItemStack item) {
		return wanted == null ? item == null : item != null && item.getType() == wanted.getType() && item.getDurability() == wanted.getDurability();
	}
}
