/*
 * Builds a list of single-item stacks of the plugin's custom foods and blocks, grouped by kind.
 * Main.onEnable calls initializeItemsList once during startup.
 */
package mellavik.mod.mofoods;

import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;

public class ItemsListManager {
	
	/**
	 * This list is static and is not cleared here. Each call appends to it, so a second call would
	 * list every item twice.
	 */
	public static ArrayList<ItemStack> initializedItems = new ArrayList<>();
	
	public static void initializeItemsList() {
		// Every entry is one item, so the list records which items exist, not quantities.
		int amt = 1;
		
		//Crafted Components
		initializedItems.add(ItemsList.Blueberry_Muffin(amt));
		initializedItems.add(ItemsList.Chocolate_Muffin(amt));
		initializedItems.add(ItemsList.Hamburger(amt));
		
		//Golden
		initializedItems.add(ItemsList.Apple_Block(amt));
		initializedItems.add(ItemsList.Golden_Apple_Block(amt));
		initializedItems.add(ItemsList.Golden_Apple_Super_Block(amt));
		
		//Berries
		initializedItems.add(ItemsList.Blackberry(amt));
		initializedItems.add(ItemsList.Blueberries(amt));
		initializedItems.add(ItemsList.Elderberry(amt));
		initializedItems.add(ItemsList.Greenberry(amt));
		initializedItems.add(ItemsList.Raspberry(amt));
		
		//Takeout
		initializedItems.add(ItemsList.Chinese_Takeout(amt)); 
		
		//Berry Stuff
		initializedItems.add(ItemsList.Berry_Pie(amt));
		initializedItems.add(ItemsList.Berry_Sandwich(amt));
		
		//Baked Goods
		initializedItems.add(ItemsList.General_Cake(amt));
		initializedItems.add(ItemsList.Chocolate_Cake(amt));
		initializedItems.add(ItemsList.Coco_Raspberry_Cake(amt));
		initializedItems.add(ItemsList.Rasp_Chocolate_Cube(amt));
		initializedItems.add(ItemsList.Chocolate_Cube(amt));
		initializedItems.add(ItemsList.Bread_Loaf(amt));
		initializedItems.add(ItemsList.Cheese(amt));
		
		//Other
		initializedItems.add(ItemsList.Mini_Melon(amt));
	}
}
