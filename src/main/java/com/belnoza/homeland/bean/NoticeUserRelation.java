/*
 * Serializable record that links a user's own notice entry (its id) to a notice by noticeId, with
 * a copy of the notice title and a read flag, all strings with plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 用户的通知消息
 */
public class NoticeUserRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String noticeId;
	private String noticeTitle;
	/**
	 * The read state is a string, not a boolean, and its values are not checked here.
	 */
	private String isRead;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
}
