/*
 * Serializable survey option holding its id, the option text and a result id.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 问卷选项
 */
public class SurveyTwoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String twoItemContext;
	/**
	 * Unlike the string id, this is a boxed Long, so it may be null when no result id was given;
	 * unboxing null would throw.
	 */
	private Long surveyResultID;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTwoItemContext() {
		return twoItemContext;
	}

	public void setTwoItemContext(String twoItemContext) {
		this.twoItemContext = twoItemContext;
	}

	public Long getSurveyResultID() {
		return surveyResultID;
	}

	public void setSurveyResultID(Long surveyResultID) {
		this.surveyResultID = surveyResultID;
	}
}
