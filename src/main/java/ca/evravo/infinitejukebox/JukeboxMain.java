/*
 * Plugin entry point: on enable it starts the replay task every 60 ticks after a 300-tick delay
 * and restores looping jukeboxes from the config's backup section, and on disable it writes every
 * registered jukebox back to that section and removes it.
 */
package ca.evravo.infinitejukebox;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class JukeboxMain extends JavaPlugin {

	public void onEnable() {

		saveDefaultConfig();

		getServer().getPluginManager().registerEvents(new PlayerListenner(),
				this);

		InfiniteJukeboxTask task = new InfiniteJukeboxTask(this);
		task.runTaskTimer(this, 300, 60);
		
		// Without a backup section the method returns here, so the clear and save below are
		// skipped.
		if (!getConfig().contains("backup"))
			return;
		
		// Restore jukeboxes saved on the last shutdown
		for (String id : this.getConfig().getConfigurationSection("backup")
				.getKeys(false)) {
			Location loc = new Location(Bukkit.getWorld(this.getConfig()
					.getString("backup." + id + ".loc." + "world")),
					getConfig().getInt("backup." + id + ".loc." + "x"),
					getConfig().getInt("backup." + id + ".loc." + "y"),
					getConfig().getInt("backup." + id + ".loc." + "z"));
			// create stamps the current time, so each restored record starts over and is played at
			// once below rather than resuming.
			InfiniteJukebox ijuke = InfiniteJukebox
					.create(loc, Material.valueOf(getConfig().getString(
							"backup." + id + ".record")));

			Sound music = InfiniteJukebox.materialToSound(ijuke.getRecord());
			for (Player player : Bukkit.getOnlinePlayers())
				player.playSound(loc, music, 4, 1);

			ijuke.setPlayingWithJukebox(false);
		}

		getConfig().set("backup", null);
		this.saveConfig();
	}

	public void onDisable() {
		// Entries are numbered 0, 1, 2 and so on in the order getLocations returns them; these
		// indexes are the ids onEnable iterates.
		int id = 0;
		for (Location loc : InfiniteJukebox.getLocations()) {
			InfiniteJukebox ijuke = InfiniteJukebox.get(loc);

			getConfig().set("backup." + id + ".loc." + "x",
					ijuke.getJukebox().getBlockX());
			getConfig().set("backup." + id + ".loc." + "y",
					ijuke.getJukebox().getBlockY());
			getConfig().set("backup." + id + ".loc." + "z",
					ijuke.getJukebox().getBlockZ());

			getConfig().set("backup." + id + ".loc." + "world",
					ijuke.getJukebox().getWorld().getName());
			getConfig().set("backup." + id + ".record",
					ijuke.getRecord().toString());

			InfiniteJukebox.remove(loc);
			id++;
		}
		this.saveConfig();
	}

}
