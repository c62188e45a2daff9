/*
 * Serializable id and name pair, both Strings, with plain accessors; because the id is text,
 * equality and sorting on it are textual.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 居民办事部门
 */
public class DenizenOrg implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
