// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private Color color;

	/**
	 * Amount is ignored here, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Gives leather meta for any type; Bukkit picks the meta by material.
	 */
	public ItemMeta getItemMeta() {
		final Color[] held = {color};
		return new LeatherArmorMeta() {
			public Color getColor() {
				return held[0];
			}

			public void setColor(Color color) {
				held[0] = color;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		color = ((LeatherArmorMeta) meta).getColor();
		return true;
	}

	public String toString() {
		return color == null ? type.name() : String.format("%s #%06X", type, color.asRGB());
	}
}
