// Stand-in for Bukkit's command sender.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	public final String name;
	final String[] permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only listed nodes count; Bukkit also applies permission defaults and op status.
	 */
	public boolean hasPermission(String node) {
		return List.of(permissions).contains(node);
	}
}
