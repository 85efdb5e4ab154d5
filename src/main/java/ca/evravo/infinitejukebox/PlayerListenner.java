/*
 * Makes a right click on a jukebox a toggle: a location InfiniteJukebox holds is removed,
 * otherwise a held record is registered there.
 */
package ca.evravo.infinitejukebox;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListenner implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (event.getAction() != Action.RIGHT_CLICK_BLOCK
				|| event.getClickedBlock().getType() != Material.JUKEBOX)
			return;

		// A tracked jukebox is being emptied, an empty one may get a record
		Location loc = event.getClickedBlock().getLocation();
		// Removal wins, so clicking a tracked jukebox while holding another record only untracks
		// it.
		if (InfiniteJukebox.contains(loc))
			InfiniteJukebox.remove(loc);
		else if (event.getMaterial().isRecord())
			InfiniteJukebox.create(loc, event.getMaterial());
	}
}
