// Stand-in for Bukkit's World: every online player is in it.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public record World(String getName, List<Player> getPlayers) {
}
