// Stand-in for Bukkit's Jukebox state.
package org.bukkit.block;

public class Jukebox implements BlockState {

	// The stand-in jukebox plays no record of its own
	public void stopPlaying() {
	}
}
