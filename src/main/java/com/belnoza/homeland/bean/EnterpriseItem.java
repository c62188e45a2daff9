/*
 * Serializable pair of a business name and a unit code, both Strings, with plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 企业办事事项
 */
public class EnterpriseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String businessName;

	/**
	 * EnterpriseItemClickListener passes this value to GACMAActivity as the "unitCode" extra.
	 */
	private String unitCode;

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
}
