// Stand-in for Bukkit's JavaPlugin, its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

	private File file;
	private YamlConfiguration config;

	private static YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream(name)));
	}

	// Creates plugin.yml's main, with its folder plugins/<name>, and enables it
	public static JavaPlugin enable() throws Exception {
		YamlConfiguration yml = resource("/plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.file = new File("plugins/" + yml.getString("name"), "config.yml");
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public YamlConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(file);
		return config;
	}

	public void saveDefaultConfig() {
		if (file.exists())
			return;
		config = resource("/config.yml");
		saveConfig();
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			getConfig().save(file);
		} catch (IOException e) {
			// Throws where Bukkit's saveConfig logs the failure.
			throw new UncheckedIOException(e);
		}
	}
}
