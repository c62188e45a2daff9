/*
 * Mutable key for a map tile, made of name, zoom level, url and version, with an equals method
 * over three of them.
 */
package com.fenvalio.android.model;

public class TileKey {
	private String name = "";
	/**
	 * Until the setters run, zoomLevel holds -1 and version holds 0, and name and url hold empty
	 * strings.
	 */
	private int zoomLevel = -1;
	private String url = "";
	private int version = 0;
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setZoomLevel(int zoomLevel) {
		this.zoomLevel = zoomLevel;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}
	public String getName() {
		return name;
	}
	

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof TileKey)) {
			return false;
		}
		TileKey k = (TileKey) o;
		// Url is left out of the comparison. Two keys that differ only in url are therefore equal.
		return k.version == version && k.zoomLevel == zoomLevel && k.name.equals(name);
	}

}
