/*
 * Holds one option of a questionnaire question, linked to its AssessmentMaster by masterId, as a
 * Serializable bean of nullable wrapper fields.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 评估调查问卷子表
 */
public class AssessmentItem implements Serializable {
	/**
	 * 主键
	 */
	private Long id;
	/**
	 * 评估调查问卷主表id
	 */
	private Long masterId;
	/**
	 * 选项序号
	 */
	private Integer orderNum;
	/**
	 * 选项内容
	 */
	private String itemContext;
	/**
	 * 正确选项（答案）
	 */
	private Integer correctOption;
	
	/**
	 * Every field is a wrapper type, so a getter returns null for anything never set, and unboxing
	 * that into int or long throws NullPointerException.
	 */
	public Integer getCorrectOption() {
		return correctOption;
	}
	public Long getId() {
		return id;
	}
	public String getItemContext() {
		return itemContext;
	}
	public Long getMasterId() {
		return masterId;
	}
	public Integer getOrderNum() {
		return orderNum;
	}
	public void setCorrectOption(Integer correctOption) {
		this.correctOption = correctOption;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setItemContext(String itemContext) {
		this.itemContext = itemContext;
	}
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
