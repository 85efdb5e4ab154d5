// Stand-in for Bukkit's Material: the music discs.
package org.bukkit;

public enum Material {
	AIR, JUKEBOX, MUSIC_DISC_13, MUSIC_DISC_CAT, MUSIC_DISC_BLOCKS, MUSIC_DISC_CHIRP, MUSIC_DISC_FAR, MUSIC_DISC_MALL,
	MUSIC_DISC_MELLOHI, MUSIC_DISC_STAL, MUSIC_DISC_STRAD, MUSIC_DISC_WARD, MUSIC_DISC_11, MUSIC_DISC_WAIT;

	public boolean isRecord() {
		return name().contains("DISC");
	}
}
