/*
 * Serializable wrapper around a single content String, with a getter and setter that store it
 * unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 封面文章
 */
public class Cover implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
