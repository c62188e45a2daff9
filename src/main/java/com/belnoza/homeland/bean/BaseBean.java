package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * A plain id / name / url record (the demo rows of the submit record list).
 */
public class BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String url;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
