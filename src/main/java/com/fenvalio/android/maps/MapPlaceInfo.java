/*
 * Holds one place returned by a lookup: its centre point, name, city and a code. Setters are
 * public while getters are package-private, so outside code can fill an instance but only code in
 * this package reads it back.
 */
package com.fenvalio.android.maps;

/**
 * 返回查询地点结构
 *
 */
public class MapPlaceInfo {	
  	private GeoPoint location 	= null; // 地点的中心坐标点
	private String name 		= null; // 地点名
	private String city 		= null; // 地点城市
	private String code 		= null;
	
	public MapPlaceInfo() {
	}
	
	String getCode() {
		return code;
	}

	public void setLocation(GeoPoint location) {
		this.location = location;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	GeoPoint getLocation() {
		return location;
	}

	public void setName(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}
	
	public void setCity(String city) {
		this.city = city;
	}

	String getCity() {
		return city;
	}
}
