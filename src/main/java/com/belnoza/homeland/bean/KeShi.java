/*
 * Serializable pair of a location id and its display name, both strings with plain getters and
 * setters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * A hospital department (location) of the booking service.
 */
public class KeShi implements Serializable {
	/**
	 * No serialVersionUID is declared, so serialization uses the default computed one.
	 */
	private String locationId;
	private String locationName;

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
}
