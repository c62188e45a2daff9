/*
 * Holds one institution that party organizations belong to: name, address, category, introduction,
 * phone, order number and map position, each read and replaced through a plain getter and setter
 * with no checks. The category here is a String, while Party keeps institutionCategory as an int,
 * so matching the two needs a conversion.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 党组织所在单位信息实体类
 */
public class PartyInstitution implements Serializable {
	// 唯一标识ID
	private Long id;
	// 单位名称
	private String institutionName;
	// 所在地址
	private String institutionAddress;
	// 单位类别
	private String institutionCategory;
	// 单位简介
	private String institutionIntroduction;
	// 联系电话
	private String institutionMobile;
	// 排序号
	private String orderId;
	// 位置（经纬度坐标，格式：经度+","+纬度）
	private String point;

	public Long getId() {
		return id;
	}

	public String getInstitutionAddress() {
		return institutionAddress;
	}

	public String getInstitutionCategory() {
		return institutionCategory;
	}

	public String getInstitutionIntroduction() {
		return institutionIntroduction;
	}

	public String getInstitutionMobile() {
		return institutionMobile;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	/**
	 * orderId is a String, so sorting by it is textual: "10" comes before "9" unless the values
	 * are padded or parsed to numbers first.
	 */
	public String getOrderId() {
		return orderId;
	}

	public String getPoint() {
		return point;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInstitutionAddress(String institutionAddress) {
		this.institutionAddress = institutionAddress;
	}

	public void setInstitutionCategory(String institutionCategory) {
		this.institutionCategory = institutionCategory;
	}

	public void setInstitutionIntroduction(String institutionIntroduction) {
		this.institutionIntroduction = institutionIntroduction;
	}

	public void setInstitutionMobile(String institutionMobile) {
		this.institutionMobile = institutionMobile;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The point is kept as one string; nothing here splits it or checks the longitude and latitude
	 * parts.
	 */
	public void setPoint(String point) {
		this.point = point;
	}
}
