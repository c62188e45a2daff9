/*
 * Holds one questionnaire question (its text, date, type, multi-choice flag and image address)
 * together with the AssessmentItem options that belong to it.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评估调查问卷主表
 */
public class AssessmentMaster implements Serializable {

	/**
	 * 主键
	 */
	private Long id;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 内容
	 */
	private String context;
	/**
	 * 创建日期
	 */
	private String createDate;
	/**
	 * 类型
	 */
	private Integer type;
	/**
	 * 是否多选
	 */
	private Integer isMulti;
	/**
	 * 图片地址
	 */
	private String imageUrl;
	
	/**
	 * 子表集合
	 */
	private List<AssessmentItem> assessmentItemList;

	/**
	 * Returns the list reference itself, null until set; adding to or removing from it changes
	 * this bean's options directly.
	 */
	public List<AssessmentItem> getAssessmentItemList() {
		return assessmentItemList;
	}
	public String getContext() {
		return context;
	}
	public String getCreateDate() {
		return createDate;
	}
	public Long getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public Integer getIsMulti() {
		return isMulti;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}
	/**
	 * Stores the given list without copying, and nothing checks that each item's masterId equals
	 * this id; serializing the bean works only if the list implementation is Serializable.
	 */
	public void setAssessmentItemList(List<AssessmentItem> assessmentItemList) {
		this.assessmentItemList = assessmentItemList;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setIsMulti(Integer isMulti) {
		this.isMulti = isMulti;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(Integer type) {
		this.type = type;
	}	
	
	
}
