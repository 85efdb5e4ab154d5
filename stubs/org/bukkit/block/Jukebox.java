// Stand-in for Bukkit's Jukebox state.
package org.bukkit.block;

import org.bukkit.Location;

public record Jukebox(Location getLocation) implements BlockState {

	// The stand-in jukebox plays no record of its own
	public void stopPlaying() {
	}
}
