// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	// The stand-in server keeps no delay or period: each tick runs every task
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		plugin.getServer().tasks.add(this);
	}
}
