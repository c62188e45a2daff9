/*
 * Holds the address, phone, name and map location of a place; each field stays null until its
 * setter runs, and no setter checks its input.
 */
package com.fenvalio.android.model;

import com.fenvalio.android.maps.GeoPoint;

public class PlaceInfo {
	private String address = null;
	private String phone = null;
	private String name = null;
	private GeoPoint location = null;
	public String getName() {
		return name;
	}
	public void setLocation(GeoPoint location) {
		this.location = location;
	}
	public void setName(String name) {
		this.name = name;
	}
	public GeoPoint getLocation() {
		return location;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

}
