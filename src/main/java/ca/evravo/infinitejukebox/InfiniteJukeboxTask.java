/*
 * Repeating task that replays each registered record once its configured duration has passed, and
 * drops entries whose block is no longer a jukebox.
 */
package ca.evravo.infinitejukebox;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class InfiniteJukeboxTask extends BukkitRunnable {

	private JukeboxMain main;

	public InfiniteJukeboxTask(JukeboxMain main) {
		this.main = main;
	}

	@Override
	public void run() {
		int duration = 0;
		for (Location loc : InfiniteJukebox.getLocations()) {
			InfiniteJukebox ijuke = InfiniteJukebox.get(loc);

			// Duration is in seconds under music-duration.<MATERIAL>; a missing key reads as 0, so
			// that record replays on every run.
			duration = main.getConfig().getInt(
					"music-duration." + ijuke.getRecord().toString());

			// Once the record has finished, replay it or drop the entry if the jukebox is gone
			if ((System.currentTimeMillis() - ijuke.getStartTime()) / 1000 >= duration) {
				if (loc.getBlock().getType() == Material.JUKEBOX) {
					Sound music = InfiniteJukebox.materialToSound(ijuke
							.getRecord());
					for (Player player : Bukkit.getOnlinePlayers())
						player.playSound(loc, music, 4, 1);

					// Restarts the timer so the next replay waits a full duration again; e.g. with
					// a duration of 185, an elapsed 186,200 ms gives 186 and triggers this branch.
					ijuke.setStartTime(System.currentTimeMillis());
					ijuke.setPlayingWithJukebox(false);
				} else {
					InfiniteJukebox.remove(loc);
				}
			}
		}
	}
}
