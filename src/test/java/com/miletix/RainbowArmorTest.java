/*
 * Joins a player in leather helmet and boots, iron chestplate and no leggings, enables the plugin,
 * runs 65 ticks and checks that both leather pieces share one color, fixed at ticks 0–2, 63 and
 * 64.
 */
package com.miletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.standin.StandInServer;
import org.junit.Test;

public class RainbowArmorTest {

	@Test
	public void clockRecolorsWornLeatherOnlyEverySecondTick() throws Exception {
		StandInServer server = new StandInServer();
		Player player = server.join("LEATHER_HELMET,IRON_CHESTPLATE,-,LEATHER_BOOTS");
		ItemStack boots = player.getInventory().getBoots();
		server.load();
		for (int tick = 0; tick <= 64; tick++) {
			server.tick();
			// Characters 16 to 22 are the helmet's #RRGGBB, because "[LEATHER_HELMET " is 16
			// characters long.
			String color = player.toString().substring(16, 23);
			String want = tick == 2 ? "#FF4400" : tick == 63 ? "#FF0080" : tick < 2 || tick == 64 ? "#FF0000" : color;
			assertEquals("[LEATHER_HELMET " + want + ", IRON_CHESTPLATE, null, LEATHER_BOOTS " + want + "]", player.toString());
		}
		// Recolored in place, so the piece keeps its enchantments, name and damage.
		assertSame(boots, player.getInventory().getBoots());
	}
}
