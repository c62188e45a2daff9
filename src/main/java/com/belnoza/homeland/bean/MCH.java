/*
 * Serializable pair of a title and a link string with plain accessors and no checks; both stay
 * null until set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 妇幼保健链接
 */
public class MCH implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
