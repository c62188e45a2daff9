/*
 * Serializable holder of four Strings: title, content, image URL and status. Each has a plain
 * getter and setter that store the value as given.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class GoodDeed implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	private String imageUrl;
	/**
	 * Status is text; this class accepts any value, null included.
	 */
	private String status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
