/*
 * Keeps a static registry of looping jukeboxes keyed by block location, each holding its record
 * and the time the current play began. Both constructors insert themselves into the registry, so
 * create and load are the only ways in, and a second entry at the same location replaces the
 * first. The repeating task reads entries through getLocations and get, and remove stops the sound
 * and drops the entry.
 */
package ca.evravo.infinitejukebox;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockState;
import org.bukkit.block.Jukebox;
import org.bukkit.entity.Player;

public class InfiniteJukebox {

	private static HashMap<Location, InfiniteJukebox> jukeList = new HashMap<Location, InfiniteJukebox>();
	private Location jukebox;
	private long startTime;
	private Material record;
	/**
	 * Starts true through create and false through load; the task sets it false after it replays
	 * the record itself.
	 */
	private boolean isPlayingWithJukebox;

	private InfiniteJukebox(Location _loc, Material _record) {
		record = _record;
		jukebox = _loc;
		startTime = System.currentTimeMillis();
		this.isPlayingWithJukebox = true;
		jukeList.put(_loc, this);
	}

	/**
	 * Unlike create, the start time comes from the caller and the playing flag keeps its default
	 * of false.
	 */
	private InfiniteJukebox(Location _loc, Material _record, long _startTime) {
		record = _record;
		jukebox = _loc;
		startTime = _startTime;
		jukeList.put(_loc, this);
	}

	public static InfiniteJukebox create(Location _loc, Material _record) {
		return new InfiniteJukebox(_loc, _record);
	}

	public static InfiniteJukebox load(Location _loc, Material _record,
			long _startTime) {
		return new InfiniteJukebox(_loc, _record, _startTime);
	}

	public boolean isPlayingWithJukebox() {
		return isPlayingWithJukebox;
	}

	public void setPlayingWithJukebox(boolean isPlayingWithJukebox) {
		this.isPlayingWithJukebox = isPlayingWithJukebox;
	}

	public Location getJukebox() {
		return jukebox;
	}

	public long getStartTime() {
		return startTime;
	}

	public Material getRecord() {
		return record;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setRecord(Material record) {
		this.record = record;
	}

	public static InfiniteJukebox get(Location loc) {
		return jukeList.get(loc);
	}

	/**
	 * Stops the record's sound for every player in the jukebox's world before the entry is
	 * dropped, so the music does not keep sounding after removal.
	 */
	public static void remove(Location loc) {
		InfiniteJukebox ijuke = jukeList.get(loc);

		for (Player player : ijuke.getJukebox().getWorld().getPlayers())
			player.stopSound(materialToSound(ijuke.record));

		// The block may no longer be a jukebox (e.g. it was broken)
		BlockState state = ijuke.getJukebox().getBlock().getState();
		if (state instanceof Jukebox) {
			Jukebox juke = (Jukebox) state;
			juke.stopPlaying();
		}

		jukeList.remove(loc);
	}

	public static boolean contains(Location loc) {
		return jukeList.containsKey(loc);
	}

	/**
	 * Returns a copy of the keys, so the task and shutdown can call remove while looping over it
	 * without changing the collection they iterate.
	 */
	public static ArrayList<Location> getLocations() {
		ArrayList<Location> locs = new ArrayList<Location>();
		for (Location loc : jukeList.keySet())
			locs.add(loc);
		return locs;
	}
	
	// Maps music disc materials to their sound
	public static Sound materialToSound(Material mat){
		// Matches on the enum name; anything not listed, such as JUKEBOX, falls back to
		// MUSIC_DISC_MALL.
		switch (mat.toString()) {
		case "MUSIC_DISC_CAT" :
			return Sound.MUSIC_DISC_CAT;
		case "MUSIC_DISC_13" :
			return Sound.MUSIC_DISC_13;
		case "MUSIC_DISC_BLOCKS" :
			return Sound.MUSIC_DISC_BLOCKS;
		case "MUSIC_DISC_CHIRP" :
			return Sound.MUSIC_DISC_CHIRP;
		case "MUSIC_DISC_FAR" :
			return Sound.MUSIC_DISC_FAR;
		case "MUSIC_DISC_MALL" :
			return Sound.MUSIC_DISC_MALL;
		case "MUSIC_DISC_MELLOHI" :
			return Sound.MUSIC_DISC_MELLOHI;
		case "MUSIC_DISC_STAL" :
			return Sound.MUSIC_DISC_STAL;
		case "MUSIC_DISC_STRAD" :
			return Sound.MUSIC_DISC_STRAD;
		case "MUSIC_DISC_WARD" :
			return Sound.MUSIC_DISC_WARD;
		case "MUSIC_DISC_11" :
			return Sound.MUSIC_DISC_11;
		case "MUSIC_DISC_WAIT" :
			return Sound.MUSIC_DISC_WAIT;
		default:
			return Sound.MUSIC_DISC_MALL;
		}
		
	}

}
