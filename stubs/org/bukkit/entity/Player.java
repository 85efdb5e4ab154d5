// Stand-in for Bukkit's Player: keeps the sounds played to it until they are stopped.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;

public class Player {

	public final List<Sound> heard = new ArrayList<Sound>();

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		heard.add(sound);
	}

	public void stopSound(Sound sound) {
		heard.removeIf(sound::equals);
	}
}
