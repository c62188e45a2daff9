package com.fenvalio.maps;

/**
 * Switches of the map SDK: offlineOnly draws tiles from local files only, downloadDisabled stops
 * the vector engine's data downloads.
 */
public class MapConfig {

	public static boolean offlineOnly = false;

	public static boolean downloadDisabled = false;
}
