// Stand-in for the Bukkit API: a stack of one material, with an amount, a data value and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the meta; a stack without one gets a new, empty meta of its kind. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	/** The same item in any amount: material, data value and meta. */
	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && durability == other.durability && Objects.equals(meta, other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}
}
