/*
 * Serializable holder of two boxed Integer ids (uid, userId), a user name, an int evaluate value,
 * content text and insert time. All are reached through plain accessors with no validation.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommunityWaiterEvaluate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both ids are boxed, so either may be null, and unboxing a null one throws.
	 */
	private Integer uid;
	private Integer userId;
	private String userName;
	/**
	 * A primitive int, so it reads 0 when never set; no range is checked.
	 */
	private int evaluate;
	private String content;
	private String insertTime;

	public Integer getUid() {
		return uid;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(int evaluate) {
		this.evaluate = evaluate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
}
