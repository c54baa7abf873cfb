// Stand-in for a Bukkit server: loads the plugin named in plugin.yml, joins players and runs the ticks.
package org.bukkit.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	private final List<Player> players = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public StandInServer() {
		Bukkit.setServer(this);
	}

	/**
	 * Builds the main class by its no-argument constructor and calls only onEnable, with no onLoad
	 * first as Bukkit does; plugin.yml is read as Properties, so only flat "main: ..." lines
	 * parse, not full YAML.
	 */
	public void load() throws Exception {
		Properties yml = new Properties();
		yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		((Plugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public Player join(String armor) {
		StandInPlayer player = new StandInPlayer();
		String[] names = armor.split(",");
		for (int i = 0; i < 4; i++) {
			player.slots[i] = names[i].equals("-") ? null : new ItemStack(Material.valueOf(names[i]), 1);
		}
		players.add(player);
		return player;
	}

	public void tick() {
		for (Runnable task : tasks) {
			task.run();
		}
		tick++;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		// Returns the live, modifiable list; Bukkit's view is unmodifiable.
		return players;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// No events are fired here, so there is nothing to keep.
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.add(() -> {
			if (tick >= first && (tick - first) % period == 0) {
				task.run();
			}
		});
		return tasks.size();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load();
		for (int i = 1; i < args.length; i++) {
			server.join(args[i]);
		}
		for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) {
			server.tick();
			for (Player player : server.players) {
				System.out.println("tick " + tick + ": " + player);
			}
		}
	}

	private static class StandInPlayer implements Player, PlayerInventory {
		private final ItemStack[] slots = new ItemStack[4];

		public PlayerInventory getInventory() {
			return this;
		}

		public ItemStack getHelmet() {
			return slots[0];
		}

		public void setHelmet(ItemStack helmet) {
			slots[0] = helmet;
		}

		public ItemStack getChestplate() {
			return slots[1];
		}

		public void setChestplate(ItemStack chestplate) {
			slots[1] = chestplate;
		}

		public ItemStack getLeggings() {
			return slots[2];
		}

		public void setLeggings(ItemStack leggings) {
			slots[2] = leggings;
		}

		public ItemStack getBoots() {
			return slots[3];
		}

		public void setBoots(ItemStack boots) {
			slots[3] = boots;
		}

		public String toString() {
			return Arrays.toString(slots);
		}
	}
}
