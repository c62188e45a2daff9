/*
 * Serializable article item with a type code, title, submit date, image URL and detail text, each
 * behind a plain getter and setter.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 专题知识 (health education article); type 1 = premarital, else pre-pregnancy
 */
public class Thematic implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive int, an unset type reads 0. Under the rule above, 0 counts as pre-pregnancy,
	 * the same as every value other than 1.
	 */
	private int type;
	private String title;
	private String submitDate;
	private String imageUrl;
	private String detail;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
