/*
 * Serializable holder of five String fields (title, cover image, image, content, level) with plain
 * accessors. The setters store any value, null included, unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 景点
 */
public class Attractions implements Serializable {

	/**
	 * Changing this id makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String coverImage;
	private String image;
	private String content;
	/**
	 * The level is a String, so any ordering or range is left to the code that reads it.
	 */
	private String level;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
