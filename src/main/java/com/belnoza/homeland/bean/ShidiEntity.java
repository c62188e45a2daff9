/*
 * Serializable bean with eleven String fields and one int id, set and read through accessors that
 * store and return values unchanged; the setters are grouped before the getters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class ShidiEntity implements Serializable{

	private String itemTitle;
	private String transit;
	private String desc;
	private String coverImg;
	private String subTitle;
	/**
	 * creTime is kept as raw text; unlike the report bean's dates, no parsing or formatting
	 * happens here.
	 */
	private String creTime;
	private String itemDesc;
	/**
	 * As a primitive int, id reads 0 until set, unlike the String fields, which read null, so 0
	 * cannot be told apart from a missing id.
	 */
	private int id;
	private String address;
	/**
	 * parentId is a String while id is an int, so matching one against the other needs a
	 * conversion.
	 */
	private String parentId;
	private String phone;
	private String title;

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public void setTransit(String transit) {
		this.transit = transit;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setCreTime(String creTime) {
		this.creTime = creTime;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public String getTransit() {
		return transit;
	}

	public String getDesc() {
		return desc;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getCreTime() {
		return creTime;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public int getId() {
		return id;
	}

	public String getAddress() {
		return address;
	}

	public String getParentId() {
		return parentId;
	}

	public String getPhone() {
		return phone;
	}

	public String getTitle() {
		return title;
	}
}
