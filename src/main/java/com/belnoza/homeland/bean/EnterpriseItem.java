package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 企业办事事项
 */
public class EnterpriseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String businessName;

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
}
