// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static final CommandSender console = new CommandSender("console");

	public static CommandSender getConsoleSender() {
		return console;
	}
}
