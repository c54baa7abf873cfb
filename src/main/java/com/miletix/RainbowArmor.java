/*
 * A Bukkit plugin that cycles a rainbow color and dyes the leather armor worn by every online
 * player with it, updating every two server ticks. On enable it registers itself as a listener and
 * starts one repeating main-thread task. Each run, the task picks the next color from a countdown
 * table into the shared fields r, g and b. It then builds a Color and rewrites each worn leather
 * slot through getColorArmor.
 */
package com.miletix;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class RainbowArmor extends JavaPlugin implements Listener {

	/**
	 * Current color channels, kept between task runs; b's initial 20 never shows, because the
	 * first run (time 59) sets red 255,0,0.
	 */
	public int r;
	public int g;
	public int b = 20;

	/**
	 * Countdown cursor that selects the color; it runs 59 down to 28, which is 32 steps, so one
	 * full cycle is 32 runs × 2 ticks = 64 ticks. A value outside 28–59 matches no case, so time
	 * stays put and the same color repeats.
	 */
	public int time = 59;

	/**
	 * Register events
	 * Make clock
	 */
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);

		makeClockAndChangingTimers();
	}
	public void makeClockAndChangingTimers() {
		// Delay 0 and period 2 ticks; being a sync task, it runs on the server thread, where
		// inventory changes are allowed.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {

				// Counts down from 59 to 28 through the rainbow, then starts over at red
				switch (time) {

				// The last step resets time to 59 instead of decrementing, so the next run starts
				// the cycle again at red.
				case 28:
					r = 255;
					g = 0;
					b = 128;
					time = 59;
					break;
				case 29:

					r = 255;
					g = 0;
					b = 179;
					time--;
					break;
				case 30:

					r = 255;
					g = 0;
					b = 247;
					time--;
					break;
				case 31:

					r = 222;
					g = 0;
					b = 255;
					time--;
					break;
				case 32:

					r = 154;
					g = 0;
					b = 255;
					time--;
					break;
				case 33:

					r = 124;
					g = 0;
					b = 255;
					time--;
					break;
				case 34:

					r = 102;
					g = 0;
					b = 255;
					time--;
					break;
				case 35:

					r = 89;
					g = 0;
					b = 255;
					time--;
					break;
				case 36:

					r = 68;
					g = 0;
					b = 255;
					time--;
					break;
				case 37:

					r = 37;
					g = 0;
					b = 255;
					time--;
					break;
				case 38:

					r = 17;
					g = 0;
					b = 255;
					time--;
					break;
				case 39:

					r = 0;
					g = 34;
					b = 255;
					time--;
					break;
				case 40:

					r = 0;
					g = 77;
					b = 255;
					time--;
					break;
				case 41:

					r = 0;
					g = 100;
					b = 255;
					time--;
					break;
				case 42:

					r = 0;
					g = 137;
					b = 255;
					time--;
					break;
				case 43:

					r = 0;
					g = 162;
					b = 255;
					time--;
					break;
				case 44:

					r = 0;
					g = 173;
					b = 255;
					time--;
					break;
				case 45:

					r = 0;
					g = 196;
					b = 255;
					time--;
					break;
				case 46:

					r = 0;
					g = 239;
					b = 255;
					time--;
					break;
				case 47:

					r = 0;
					g = 255;
					b = 230;
					time--;
					break;
				case 48:

					r = 0;
					g = 255;
					b = 162;
					time--;
					break;
				case 49:

					r = 0;
					g = 255;
					b = 111;
					time--;
					break;
				case 50:

					r = 0;
					g = 255;
					b = 51;
					time--;
					break;
				case 51:

					r = 0;
					g = 255;
					b = 9;
					time--;
					break;
				case 52:

					r = 43;
					g = 255;
					b = 0;
					time--;
					break;
				case 53:

					r = 128;
					g = 255;
					b = 0;
					time--;
					break;
				case 54:

					r = 188;
					g = 255;
					b = 0;
					time--;
					break;
				case 55:

					r = 255;
					g = 255;
					b = 0;
					time--;
					break;
				case 56:

					r = 255;
					g = 171;
					b = 0;
					time--;
					break;
				case 57:

					r = 255;
					g = 111;
					b = 0;
					time--;
					break;
				case 58:

					r = 255;
					g = 68;
					b = 0;
					time--;
					break;
				case 59:

					r = 255;
					g = 0;
					b = 0;
					time--;
					break;
				}


				// Color.fromRGB needs each channel in 0–255; every value in the table stays in
				// that range.
				Color c = Color.fromRGB(r, g, b);

				for (Player p : Bukkit.getServer().getOnlinePlayers()) {
					// An empty slot can come back null, so each slot is checked before getType is
					// called.
					if (p.getInventory().getHelmet() != null) {
						if (p.getInventory().getHelmet().getType() == Material.LEATHER_HELMET) {
							// The worn piece is recolored in place, so its enchantments, name and
							// damage stay.
							p.getInventory().setHelmet(getColorArmor(p.getInventory().getHelmet(), c));
						}
					}
					// Same null check, material test and write-back as the helmet, applied to the
					// chest slot.
					if (p.getInventory().getChestplate() != null) {
						if (p.getInventory().getChestplate().getType() == Material.LEATHER_CHESTPLATE) {
							p.getInventory().setChestplate(getColorArmor(p.getInventory().getChestplate(), c));
						}
					}
					if (p.getInventory().getLeggings() != null) {
						if (p.getInventory().getLeggings().getType() == Material.LEATHER_LEGGINGS) {
							p.getInventory().setLeggings(getColorArmor(p.getInventory().getLeggings(), c));
						}
					}
					if (p.getInventory().getBoots() != null) {
						if (p.getInventory().getBoots().getType() == Material.LEATHER_BOOTS) {
							p.getInventory().setBoots(getColorArmor(p.getInventory().getBoots(), c));
						}
					}
				}
			}
		}, 0, 2);
	}

	/**
	 * Builds a new single leather piece of material m in color c; the cast works only if m is a
	 * leather armor material.
	 */
	public ItemStack getColorArmor(Material m, Color c) {
	        ItemStack i = new ItemStack(m, 1);
	        LeatherArmorMeta meta = (LeatherArmorMeta) i.getItemMeta();
	        meta.setColor(c);
	        i.setItemMeta(meta);
	        return i;
	}

	/**
	 * getItemMeta hands back a meta copy, so the color only takes effect once setItemMeta stores
	 * it; the same stack is then returned.
	 */
	public ItemStack getColorArmor(ItemStack i, Color c) {
	        LeatherArmorMeta meta = (LeatherArmorMeta) i.getItemMeta();
	        meta.setColor(c);
	        i.setItemMeta(meta);
	        return i;
	}
}
