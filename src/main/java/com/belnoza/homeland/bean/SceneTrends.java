/*
 * Serializable news-style item with a title, detail text, picture reference and submit date, all
 * strings with plain getters and setters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 海珠动态
 */
public class SceneTrends implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String detail;
	private String picture;
	/**
	 * The date stays a string as received; nothing here parses it or checks its format.
	 */
	private String submitDate;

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

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}
}
