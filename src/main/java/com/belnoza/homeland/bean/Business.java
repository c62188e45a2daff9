/*
 * Holds one business item (code, name, sequence, unit code, unit name and display text) as a
 * Serializable bean with plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class Business implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = -3235993462480743304L;

	/**
	 * 索引id
	 */
	private int id;
	private String businessCode;//事项ID
	private String businessName;//事项名称
	/**
	 * businessSeq and unitCode carry no comment; both are plain Strings stored unchecked.
	 */
	private String businessSeq;
	private String unitCode;
	private String unitName;//单位名称
	private String showName;//事项显示/描述文字

	public String getBusinessCode() {
		return businessCode;
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getBusinessSeq() {
		return businessSeq;
	}

	/**
	 * id is a primitive int, so an unset id reads 0.
	 */
	public int getId() {
		return id;
	}

	public String getShowName() {
		return showName;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setBusinessSeq(String businessSeq) {
		this.businessSeq = businessSeq;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

}
