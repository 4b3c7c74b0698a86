// Stand-in for the Minecraft server: loads a plugin jar, then runs console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File(args[0]), new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		plugin.onDisable();
	}

	public JavaPlugin load(File jar, File plugins) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, ?>) yml.get("commands")).forEach((name, v) -> commands.put(name, new Command()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
		return plugin;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join")) {
			Player p = new Player(w[1], Arrays.copyOfRange(w, 2, w.length));
			players.put(w[1], p);
			// Each public @EventHandler method receives the join event, whatever parameter type it
			// declares, unlike Bukkit, which dispatches by event type.
			for (Listener l : listeners)
				for (var m : l.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerJoinEvent(p));
			return;
		}
		CommandSender sender = players.get(w[0]);
		if (sender == null) sender = Bukkit.console;
		else w = Arrays.copyOfRange(w, 1, w.length);
		Command c = commands.get(w[0]);
		if (c == null) System.out.println("Unknown command: " + w[0]);
		else if (!c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage("/" + w[0]);
	}
}
