// Stand-in for Bukkit's API.
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();
}
