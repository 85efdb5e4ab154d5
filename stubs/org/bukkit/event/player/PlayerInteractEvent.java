// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.Action;

/**
 * Carries no player or item, only the held material.
 */
public record PlayerInteractEvent(Action getAction, Block getClickedBlock, Material getMaterial) {
}
