/*
 * Serializable pair of an organisation code and extendProps; the extra properties arrive as one
 * opaque string and are not parsed here.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 服务机构
 */
public class ServiceOrg implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orgCode;
	private String extendProps;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getExtendProps() {
		return extendProps;
	}

	public void setExtendProps(String extendProps) {
		this.extendProps = extendProps;
	}
}
