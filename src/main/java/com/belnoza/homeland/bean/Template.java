/*
 * Serializable pair of a title and an image URL, with plain accessors and no checks; both stay
 * null until set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 样例图片 (sample document photo)
 */
public class Template implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String imageUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
