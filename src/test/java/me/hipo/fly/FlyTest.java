/*
 * Runs the plugin built in target/classes on the stub server and checks the exact console and chat
 * text it prints. Before each test it loads the plugin into a new temporary plugins folder and
 * sends standard output to a shared buffer. Each input line is either "join name perms…" to add a
 * player, a player name followed by a command, or a bare command from the console. A test that
 * edits config.yml then runs flyr, or calls start again, before it expects the change to show.
 */
package me.hipo.fly;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FlyTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();
	JavaPlugin plugin;
	Path config;

	@Before
	public void start() throws Exception {
		// Calling start again, as enable does, keeps writing into the same buffer.
		System.setOut(new PrintStream(out));
		plugin = server.load(new File("target/classes"), tmp.getRoot());
		config = Path.of(tmp.getRoot() + "/Fly/config.yml");
	}

	String run(String... lines) throws Exception {
		// Clearing the buffer first drops the enable messages, so the result holds only these
		// lines' output.
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	@Test
	public void enable() throws Exception {
		assertTrue(out.toString().contains("enabled"));
		assertTrue(Files.readString(config).contains("fly.use"));
		Files.writeString(config, "Messages: {Reload: edited}");
		start();
		// Loading the plugin again left an existing config file unchanged.
		assertEquals("Messages: {Reload: edited}", Files.readString(config));
		assertEquals("[console] edited\n", run("flyr"));
		plugin.onDisable();
		assertTrue(out.toString().contains("disabled"));
	}

	@Test
	public void fly() throws Exception {
		// Player a holds fly.use, so the first "fly" turns flight on and the second turns it off;
		// b has no permission; the console is refused and then gets the usage line because the
		// command returned false.
		assertEquals("a may fly: true\n[a] \u00a7aFlying\na may fly: false\n[a] \u00a7cNot flying\n"
				+ "[b] \u00a7cNo permission\n[console] \u00a7cPlayers only\n[console] /fly\n",
				run("join a fly.use", "a fly", "a fly", "join b", "b fly", "fly"));
	}

	@Test
	public void reload() throws Exception {
		Files.writeString(config, "Messages: {FlyNoPerm: edited}");
		// Player b is refused flyr and gets the usage line; after a reloads, b's refusal uses the
		// edited FlyNoPerm text.
		assertEquals("[b] \u00a7cNo reload permission\n[b] /flyr\n[b] \u00a7cNo permission\n[a] \u00a7aReloaded\n[b] edited\n",
				run("join a fly.reload", "join b", "b flyr", "b fly", "a flyr", "b fly"));
	}

	@Test
	public void autoFly() throws Exception {
		assertEquals("[a] \u00a7aAutoFly on\na may fly: true\n", run("join a fly.auto", "join b"));
		// The quoted 'TRUE' turns AutoFly on and 'false' mutes its message, so c gets flight with
		// no chat line.
		Files.writeString(config, "AutoFly: {Enabled: 'TRUE', MessageEnabled: 'false'}");
		assertEquals("[console] \u00a7aReloaded\nc may fly: true\n", run("flyr", "join c fly.auto"));
		Files.writeString(config, "AutoFly: {Enabled: 'no'}");
		assertEquals("[console] \u00a7aReloaded\n", run("flyr", "join d fly.auto"));
	}
}
