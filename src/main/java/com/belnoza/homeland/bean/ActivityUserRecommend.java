/*
 * Carries one recommendation record (recommender, recommended mobile number, registration flag and
 * creation time) as a Serializable bean of private fields with plain getters and setters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class ActivityUserRecommend implements Serializable {
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -3581643080170988937L;
	/**
	 * 索引id
	 */
	private Integer id;
	/**
	 * 推荐人id
	 */
	private Integer recommendId;
	/**
	 * 推荐人名称
	 */
	private String recommendName;
	/**
	 * 被推荐的电话号码
	 */
	private String mobile;
	/**
	 * 是否注册
	 */
	private int isRegister;
	/**
	 * 创建时间
	 */
	private String insertTime;
	
	public Integer getId() {
		return id;
	}
	public String getInsertTime() {
		return insertTime;
	}
	/**
	 * isRegister is a primitive int, so it reads 0 when never set, unlike the Integer ids, which
	 * read null.
	 */
	public int getIsRegister() {
		return isRegister;
	}
	public String getMobile() {
		return mobile;
	}
	public Integer getRecommendId() {
		return recommendId;
	}
	public String getRecommendName() {
		return recommendName;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setIsRegister(int isRegister) {
		this.isRegister = isRegister;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setRecommendId(Integer recommendId) {
		this.recommendId = recommendId;
	}
	public void setRecommendName(String recommendName) {
		this.recommendName = recommendName;
	}	
}
