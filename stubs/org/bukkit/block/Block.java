// Stand-in for Bukkit's Block, its type kept by the server.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Location getLocation) {

	public Material getType() {
		return Bukkit.getServer().types.getOrDefault(getLocation, Material.AIR);
	}

	public void setType(Material type) {
		Bukkit.getServer().types.put(getLocation, type);
	}

	public BlockState getState() {
		return getType() == Material.JUKEBOX ? new Jukebox() : new BlockState() {
		};
	}
}
