/*
 * Serializable survey question with an id, the question text, a multi-choice flag and its options
 * as a list of SurveyTwoItem.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷题目
 */
public class SurveyItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * A boxed Integer flag whose values are not checked here; it stays null until set, so callers
	 * must test for null before unboxing.
	 */
	private Integer isMulti;
	private String surveyItemContext;
	/**
	 * The options list is stored and returned by reference, not copied.
	 */
	private List<SurveyTwoItem> surveyTwoItemList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getIsMulti() {
		return isMulti;
	}

	public void setIsMulti(Integer isMulti) {
		this.isMulti = isMulti;
	}

	public String getSurveyItemContext() {
		return surveyItemContext;
	}

	public void setSurveyItemContext(String surveyItemContext) {
		this.surveyItemContext = surveyItemContext;
	}

	public List<SurveyTwoItem> getSurveyTwoItemList() {
		return surveyTwoItemList;
	}

	public void setSurveyTwoItemList(List<SurveyTwoItem> surveyTwoItemList) {
		this.surveyTwoItemList = surveyTwoItemList;
	}
}
