/*
 * On each player join, grants flight when AutoFly is enabled in the config and the player holds
 * the Permissions.AutoFly node. A colour-translated greeting can be sent first.
 */
package me.hipo.fly.listeners;

import me.hipo.fly.Fly;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	private final Fly plugin;
	
	public Join(Fly plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		FileConfiguration config = plugin.getConfig();
		// These flags are strings compared with "true" ignoring case. For example, "TRUE" enables
		// the feature, while "yes" counts as off.
		if (config.getString("AutoFly.Enabled").equalsIgnoreCase("true")) {
			if (e.getPlayer().hasPermission(config.getString("Permissions.AutoFly"))) {
				if (config.getString("AutoFly.MessageEnabled").equalsIgnoreCase("true")) {
					e.getPlayer().sendMessage(
							ChatColor.translateAlternateColorCodes('&', config.getString("AutoFly.Message")));
				}
				e.getPlayer().setAllowFlight(true);
			}
		}
		return;
	}
}
