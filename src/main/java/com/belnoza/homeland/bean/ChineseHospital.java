/*
 * Serializable holder of eight String fields: name, oldName, level, phone, address, imageUrl,
 * title and introduction. Each has a plain getter and setter that store the value as given, with
 * no checks, so null is allowed.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 中医院信息 (chineseHospital reply)
 */
public class ChineseHospital implements Serializable {

	/**
	 * Keep it fixed when fields change, or older serialized copies will no longer deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private String oldName;
	private String level;
	/**
	 * The phone is free text; no number format is enforced here.
	 */
	private String phone;
	private String address;
	private String imageUrl;
	private String title;
	private String introduction;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOldName() {
		return oldName;
	}

	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
}
