/*
 * Serializable entry of a contents list with an id, title, add time and picture, all strings with
 * plain accessors; the time stays as received text and is not parsed.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * One entry of the safety contents list.
 */
public class SafetyDynamic$MyData$MyList implements Serializable {
	/**
	 * No serialVersionUID is declared, so the default computed one applies.
	 */
	private String id;
	private String title;
	private String addTime;
	private String pic;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
