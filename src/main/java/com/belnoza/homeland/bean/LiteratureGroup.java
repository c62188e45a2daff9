/*
 * Serializable bean describing one group activity (title, content, place, target crowd, time span
 * and an image link), each stored exactly as set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class LiteratureGroup implements Serializable {

	/**
	 * Explicit serialization id; keep it fixed so previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = 3617584000394344269L;

	private String address;// 地点

	private String content;// 内容

	private Integer id;// id

	private String imageUrl;

	private String limitCrowd;// 限制人群

	/**
	 * Both the start and the end time live in this one string; nothing here splits or validates
	 * it, so callers must agree on its format.
	 */
	private String timeQuantum;// 开始时间和结束时间

	private String title;// title

	public String getAddress() {
		return address;
	}

	public String getContent() {
		return content;
	}

	public Integer getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLimitCrowd() {
		return limitCrowd;
	}

	public String getTimeQuantum() {
		return timeQuantum;
	}

	public String getTitle() {
		return title;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLimitCrowd(String limitCrowd) {
		this.limitCrowd = limitCrowd;
	}

	public void setTimeQuantum(String timeQuantum) {
		this.timeQuantum = timeQuantum;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
