/*
 * Runs the plugin on the stub server: each test starts with no config file and a jukebox at one
 * spot, enables the plugin named in plugin.yml and disables it afterwards. The tests check that a
 * record is heard only once its start time is pushed back and stops when taken out, that a jukebox
 * turned to air is dropped on the next tick, and that a restart restores a jukebox from the
 * config.
 */
package ca.evravo.infinitejukebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JukeboxMainTest {

	private File config = new File("plugins/InfiniteJukebox/config.yml");
	private Player player = new Player();
	/**
	 * Built before loc, because its constructor sets Bukkit.server, which Bukkit.getWorld reads
	 * just below.
	 */
	private Server server = new Server(new World("world", List.of(player)));
	private Location loc = new Location(Bukkit.getWorld("world"), 1, 64, 2);
	private Block block = loc.getBlock();
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		config.delete();
		block.setType(Material.JUKEBOX);
		plugin = JavaPlugin.enable();
	}

	@After
	public void disable() {
		server.disable(plugin);
	}

	@Test
	public void recordPutInReplaysUntilTakenOut() throws Exception {
		server.rightClick(block, Material.AIR);
		assertFalse(InfiniteJukebox.contains(loc));
		server.rightClick(block, Material.MUSIC_DISC_WAIT);
		server.tick();
		assertEquals(List.of(), player.heard);
		// With the start 238000 ms back, the next tick is expected to replay the disc, which the
		// tick right after insertion did not.
		InfiniteJukebox.get(loc).setStartTime(System.currentTimeMillis() - 238000);
		server.tick();
		assertEquals(List.of(Sound.MUSIC_DISC_WAIT), player.heard);
		server.rightClick(block, Material.AIR);
		assertFalse(InfiniteJukebox.contains(loc));
		assertEquals(List.of(), player.heard);
	}

	@Test
	public void goneJukeboxIsDropped() throws Exception {
		server.rightClick(block, Material.MUSIC_DISC_11);
		block.setType(Material.AIR);
		InfiniteJukebox.get(loc).setStartTime(0);
		server.tick();
		assertFalse(InfiniteJukebox.contains(loc));
	}

	@Test
	public void restartKeepsJukeboxPlaying() throws Exception {
		server.rightClick(block, Material.MUSIC_DISC_BLOCKS);
		server.disable(plugin);
		assertFalse(InfiniteJukebox.contains(loc));
		plugin = JavaPlugin.enable();
		assertEquals(Material.MUSIC_DISC_BLOCKS, InfiniteJukebox.get(loc).getRecord());
		// The restored jukebox is heard at once after enabling, and no backup key is left in the
		// saved file.
		assertEquals(List.of(Sound.MUSIC_DISC_BLOCKS), player.heard);
		assertFalse(YamlConfiguration.loadConfiguration(config).contains("backup"));
	}
}
