// Stand-in for Bukkit's Location, equal by value.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Carries no yaw or pitch, unlike Bukkit's Location.
 */
public record Location(World getWorld, double x, double y, double z) {

	public Block getBlock() {
		return new Block(this);
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}
}
