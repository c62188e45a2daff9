/*
 * Serializable holder of a boxed Integer id and six String fields (name, nationality, nation,
 * phone, intro, imageUrl), exposed only through plain getters and setters with no validation.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommunityWaiter implements Serializable {

	/**
	 * Leaving this id unchanged keeps earlier serialized copies readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so the id can be null when unset, and unboxing it into an int then throws
	 * NullPointerException.
	 */
	private Integer id;
	private String name;
	private String nationality;
	private String nation;
	private String phone;
	private String intro;
	private String imageUrl;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
