// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	boolean allowFlight;

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		// Bukkit prints nothing here; this stub writes each change to standard output, which
		// FlyTest reads.
		System.out.println(name + " may fly: " + allowFlight);
	}
}
