/*
 * Reloads the plugin configuration from disk on the flyr command. The console may always reload,
 * while players need the permission named at Permissions.Reload.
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

public class FlyReload implements CommandExecutor {
	private Fly plugin;

	public FlyReload(Fly plugin) {

		this.plugin = plugin;

	}

	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		
		// Taken before any reload, so the permission check and denial text use the old values. The
		// success replies call getConfig again after reloadConfig to read the reloaded text.
		FileConfiguration config = plugin.getConfig();

		if (!(sender instanceof Player)) {
			plugin.reloadConfig();
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Reload")));
			return true;
		}

		Player jugador = (Player) sender;

		if (jugador.hasPermission(config.getString("Permissions.Reload"))) {
			plugin.reloadConfig();
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.Reload")));
			
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.ReloadNoPerm")));
			// Denied players get false, so Bukkit also shows the command's usage message.
			return false;
		}

		return true;
	}

}
