// Stand-in for Bukkit's API.
package org.bukkit.inventory;

/**
 * Holds only armour-slot accessors, whereas Bukkit's PlayerInventory extends Inventory and has
 * many more.
 */
public interface PlayerInventory {
	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	ItemStack getChestplate();

	void setChestplate(ItemStack chestplate);

	ItemStack getLeggings();

	void setLeggings(ItemStack leggings);

	ItemStack getBoots();

	void setBoots(ItemStack boots);
}
