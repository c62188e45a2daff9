/*
 * Serializable data holder of eight String fields: title, detail, name, community, room number,
 * phone, picture and post time. Each has a plain getter and setter with no validation, so any
 * value, null included, is stored as given.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class ActivitiesEnrollPeople implements Serializable {

	/**
	 * Keep this value when editing fields; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String detail;
	private String name;
	private String community;
	private String roomNumber;
	private String phone;
	private String picture;
	/**
	 * Held as text, not a date type, so no format is checked.
	 */
	private String postTime;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPostTime() {
		return postTime;
	}

	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}
}
