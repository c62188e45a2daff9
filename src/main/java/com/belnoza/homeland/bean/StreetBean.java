/*
 * Serializable record of an id, a name and content text, with plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 街道
 */
public class StreetBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so an unset id is null, and unboxing it into an int would throw.
	 */
	private Integer id;
	private String name;
	private String content;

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
