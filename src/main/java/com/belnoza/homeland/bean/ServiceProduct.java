/*
 * Serializable list item with a numeric id, title, description, main picture, category and a list
 * of picture strings, each behind plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务产品（办事事项、机构、分类等列表项）
 */
public class ServiceProduct implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive int, an unset id reads as 0 rather than null.
	 */
	private int id;
	private String title;
	private String description;
	private String picture;
	private String category;
	/**
	 * The list is stored and returned as the same reference, so a caller's changes through
	 * getPicList show in this object; it is null until set.
	 */
	private List<String> picList;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public List<String> getPicList() {
		return picList;
	}

	public void setPicList(List<String> picList) {
		this.picList = picList;
	}
}
