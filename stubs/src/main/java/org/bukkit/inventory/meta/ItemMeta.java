// Stand-in for the Bukkit API: an item's display name.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class ItemMeta implements Cloneable {
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object other) {
		// Only the class and display name count here, whereas Bukkit also compares lore and
		// enchantments.
		return other != null && other.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) other).displayName);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(displayName);
	}
}
