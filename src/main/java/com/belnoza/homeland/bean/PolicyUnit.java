/*
 * Holds a policy unit's name and contact phone as two String fields with plain getters and setters
 * and no checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政策单位Bean类
 */
public class PolicyUnit implements Serializable {

	private static final long serialVersionUID = 2248711260568690953L;
	private String unitName;
	private String phone;

	public String getPhone() {
		return phone;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
