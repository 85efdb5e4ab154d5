// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String name) {
		// Only the one server world can match, unlike Bukkit's lookup among all loaded worlds.
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.world.getPlayers();
	}
}
