package com.fenvalio.maps.offlinemap;

/**
 * Offline map types: 1 image, 2 vector, stored by name in download info files.
 */
public class MapType {
	public static final int IMAGE = 1;
	public static final int VECTOR = 2;

	public static String toName(int type) {
		return type == IMAGE ? "img" : (type == VECTOR ? "vec" : "");
	}

	public static int fromName(String name) {
		return "img".equals(name) ? IMAGE : ("vec".equals(name) ? VECTOR : 0);
	}
}
