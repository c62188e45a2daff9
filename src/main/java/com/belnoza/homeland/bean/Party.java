/*
 * Holds one party organization record as a plain serializable bean: its identity, name, the
 * institution it sits in, category codes, address, description, contact mobile, parent level and
 * map position. Each field has one getter and one setter that read or replace it with no checks,
 * so any value, including null or an empty string, is stored as given. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape, and adding or renaming a field
 * changes it.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 党组织基本信息实体类
 */
public class Party implements Serializable {

	// 唯一标识ID
	private Long id;
	// 党组织名称
	private String partyName;
	// 党组织所在单位唯一标识ID
	private int institutionId;
	// 单位名称
	private String institutionName;
	// 单位类别
	private int institutionCategory;
	// 党组织分类（直属党支部、非直属党支部）
	private String partyCategory;
	// 支部类别（流动党员党支部、退休党员党支部、中学党支部等）
	private int isGeneralParty;
	// 党组织地址
	private String partyAddress;
	// 党组织简介
	private String partyContent;
	// 党小组手机号（为党小组联络员的手机号码）
	private String partyMobile;
	// 党组织级别
	private int partyParentId;
	// 党组织地理位置坐标（经纬度坐标，格式：经度+","+纬度）
	private String point;

	/**
	 * id is a Long, so it is null until set; unlike the int fields, an absent id can be told apart
	 * from a real value.
	 */
	public Long getId() {
		return id;
	}

	public int getInstitutionCategory() {
		return institutionCategory;
	}

	/**
	 * Returns 0 when never set, the default for an int, so 0 and unset look the same to a caller.
	 */
	public int getInstitutionId() {
		return institutionId;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public int getIsGeneralParty() {
		return isGeneralParty;
	}

	public String getPartyAddress() {
		return partyAddress;
	}

	public String getPartyCategory() {
		return partyCategory;
	}

	public String getPartyContent() {
		return partyContent;
	}

	public String getPartyMobile() {
		return partyMobile;
	}

	public String getPartyName() {
		return partyName;
	}

	public int getPartyParentId() {
		return partyParentId;
	}

	public String getPoint() {
		return point;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInstitutionCategory(int institutionCategory) {
		this.institutionCategory = institutionCategory;
	}

	public void setInstitutionId(int institutionId) {
		this.institutionId = institutionId;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public void setIsGeneralParty(int isGeneralParty) {
		this.isGeneralParty = isGeneralParty;
	}

	public void setPartyAddress(String partyAddress) {
		this.partyAddress = partyAddress;
	}

	public void setPartyCategory(String partyCategory) {
		this.partyCategory = partyCategory;
	}

	public void setPartyContent(String partyContent) {
		this.partyContent = partyContent;
	}

	public void setPartyMobile(String partyMobile) {
		this.partyMobile = partyMobile;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setPartyParentId(int partyParentId) {
		this.partyParentId = partyParentId;
	}

	public void setPoint(String point) {
		this.point = point;

	}
}
