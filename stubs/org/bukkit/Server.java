// Stand-in for the Minecraft server and its plugin manager; its main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final World world;
	public final Map<Location, Material> types = new HashMap<Location, Material>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	public final List<Runnable> tasks = new ArrayList<Runnable>();

	public Server(World world) {
		this.world = world;
		Bukkit.server = this;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void tick() {
		for (Runnable task : tasks)
			task.run();
	}

	// Hands the click to each listener's @EventHandler method
	public void rightClick(Block block, Material hand) throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, block, hand);
		// Each @EventHandler method gets this event whatever its parameter type, unlike Bukkit,
		// which matches handlers to the event type.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, event);
	}

	// Server stop
	public void disable(JavaPlugin plugin) {
		plugin.onDisable();
		// Drops every listener and task, not only this plugin's as Bukkit does.
		listeners.clear();
		tasks.clear();
	}

	// A jukebox right-clicked with each record named, the tasks run, a restart
	public static void main(String[] records) throws Exception {
		Player player = new Player();
		Server server = new Server(new World("world", List.of(player)));
		JavaPlugin plugin = JavaPlugin.enable();
		for (int i = 0; i < records.length; i++) {
			Block block = new Location(server.world, i, 64, 0).getBlock();
			block.setType(Material.JUKEBOX);
			server.rightClick(block, Material.valueOf(records[i]));
		}
		server.tick();
		server.disable(plugin);
		JavaPlugin.enable();
		System.out.println("The player hears: " + player.heard);
	}
}
