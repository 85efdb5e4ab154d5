// Stand-in for Bukkit's Material, with the pre-1.13 record names.
package org.bukkit;

public enum Material {
	AIR, JUKEBOX, GOLD_RECORD, GREEN_RECORD, RECORD_3, RECORD_4, RECORD_5, RECORD_6, RECORD_7, RECORD_8,
	RECORD_9, RECORD_10, RECORD_11, RECORD_12;

	public boolean isRecord() {
		return name().contains("RECORD");
	}
}
