/*
 * Serializable holder of six Strings: title, content, reply status, reply time, reply content and
 * insert time. The getters and setters only store and return references, so the status and both
 * times stay as raw text with no parsing or checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommunityWaiterConsult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	/**
	 * Free text; this class enforces no set of allowed status values.
	 */
	private String replyStatus;
	private String replyTime;
	private String replyContent;
	private String insertTime;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReplyStatus() {
		return replyStatus;
	}

	public void setReplyStatus(String replyStatus) {
		this.replyStatus = replyStatus;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
}
