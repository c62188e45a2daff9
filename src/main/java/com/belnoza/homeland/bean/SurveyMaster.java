/*
 * Serializable survey header with an id, title, description text, image, start and end times, an
 * end flag and a count, all read and written through plain accessors without checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 问卷调查
 */
public class SurveyMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String surveyTitle;
	private String surveyContext;
	private String surveyImage;
	/**
	 * Start and end times are strings as received; nothing here parses them or checks that the
	 * start comes first.
	 */
	private String startTime;
	private String endTime;
	/**
	 * isEnd and countNum are boxed Integers that stay null until set, so code that unboxes them
	 * must check for null first.
	 */
	private Integer isEnd;
	private Integer countNum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSurveyTitle() {
		return surveyTitle;
	}

	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}

	public String getSurveyContext() {
		return surveyContext;
	}

	public void setSurveyContext(String surveyContext) {
		this.surveyContext = surveyContext;
	}

	public String getSurveyImage() {
		return surveyImage;
	}

	public void setSurveyImage(String surveyImage) {
		this.surveyImage = surveyImage;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getIsEnd() {
		return isEnd;
	}

	public void setIsEnd(Integer isEnd) {
		this.isEnd = isEnd;
	}

	public Integer getCountNum() {
		return countNum;
	}

	public void setCountNum(Integer countNum) {
		this.countNum = countNum;
	}
}
