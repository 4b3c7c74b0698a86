/*
 * Toggles a player's permission to fly when they run the fly command. The permission node and
 * every reply text are read from the plugin configuration on each call, so edits take effect after
 * a reload.
 */
package me.hipo.fly.flycmd;

import me.hipo.fly.Fly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class FlyCMD implements CommandExecutor {	
	private Fly plugin;
	
	public FlyCMD(Fly plugin) {this.plugin = plugin;}

	/**
	 * Console senders get the Messages.Console text and false, which makes Bukkit also show the
	 * command's usage. Players always get true, whether or not they hold the permission.
	 */
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		
		FileConfiguration config = plugin.getConfig();

		
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.Console")));
			return false;
		}

		Player jugador = (Player) sender;

		if (jugador.hasPermission(config.getString("Permissions.Fly"))) {
			// The current allow-flight state decides the direction: allowed becomes disallowed
			// with FlyDisable, and disallowed becomes allowed with FlyEnable.
			if (jugador.getAllowFlight()) {
				jugador.setAllowFlight(false);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.FlyDisable")));
			} else {
				jugador.setAllowFlight(true);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.FlyEnable")));

			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.FlyNoPerm")));
		}

		return true;
	}

}
