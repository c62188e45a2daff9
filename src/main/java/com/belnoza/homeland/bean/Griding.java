/*
 * Serializable holder of a grid worker record with four string fields: name, phone, district and
 * division. Each field is read and written only through its plain getter and setter, with no
 * checks or defaults, so every field is null until set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 社区网格员
 */
public class Griding implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String phone;
	private String district;
	private String division;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}
}
