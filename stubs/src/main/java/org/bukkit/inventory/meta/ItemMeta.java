// Stand-in for Bukkit's API.
package org.bukkit.inventory.meta;

public interface ItemMeta {
}
