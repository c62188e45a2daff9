/*
 * Describes one map data version by name, version string, type and level; type is -1 and level is
 * 0 until they are set.
 */
package com.fenvalio.android.maps;

public class MapVersionInfo {
	private String name = "";
	private String version = "";
	private int type = -1;
	private int level = 0;
	
	
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Equality uses level, type and name only, so two infos that differ just in version compare
	 * equal; the other object's name must be non-null.
	 */
	@Override
	public boolean equals(Object o) {
		if(o != null && o instanceof MapVersionInfo) {
			MapVersionInfo another = (MapVersionInfo)o;
			return another.level == this.level && another.type == this.type && another.name.equals(this.name);
		}
		return false;
	}

}
