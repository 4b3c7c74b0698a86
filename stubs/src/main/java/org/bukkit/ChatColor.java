// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00a7a";

	public static String translateAlternateColorCodes(char c, String text) {
		// Unlike Bukkit, which also lowercases the code letter, this stub leaves its case.
		return text.replaceAll("\\Q" + c + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
