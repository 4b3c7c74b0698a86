/*
 * Sets up the plugin when the server enables it: it registers the join listener, makes sure
 * config.yml exists, then binds the fly and flyr commands. Each listener and executor receives
 * this instance so it can read the shared configuration.
 */
package me.hipo.fly;

import java.io.File;

import me.hipo.fly.flycmd.FlyCMD;
import me.hipo.fly.flycmd.FlyReload;
import me.hipo.fly.listeners.Join;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin {
	
	/**
	 * Path of config.yml inside the data folder, filled in by registerConfig during enable.
	 */
	public String rutaConfig;

	// Enable the plugin

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Fly plugin has been enabled suse full");
		getServer().getPluginManager().registerEvents(new Join(this), this);
		registerConfig();
		// Commands
		getCommand("fly").setExecutor(new FlyCMD(this));
		getCommand("flyr").setExecutor(new FlyReload(this));
	}

	// Disable the plugin

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Fly plugin has been disabled suse full");

	}

	// Configuration

	public void registerConfig() {
		File config = new File (this.getDataFolder(), "config.yml");
		rutaConfig = config.getPath();
		// Defaults are copied and saved only when the file is missing, so an edited config.yml on
		// disk is left as it is.
		if (!config.exists()) {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
}
