/*
 * Serializable data holder for one 拍一拍 event record: an id, the poster's user id and name, an
 * address, a summary, a creation time, two picture names and an award flag. Each field has a plain
 * getter and setter with no checks, so nulls and any string pass through unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class TakeAPicture implements Serializable{
	/**
	 * 拍一拍事件，数据类型
	 */
	private Long id;
	private String address;
	/**
	 * The time is held as text; nothing here parses or validates its format.
	 */
	private String cretime;
	private String closePicName;
	private String summary;
	private String userId;
	private String userName;
	private String vistaPicName;
	private Integer awardFlag;                //中奖标识
	 
	public String getAddress() {
		return address;
	}
	public Integer getAwardFlag() {
		return awardFlag;
	}
	public String getClosePicName() {
		return closePicName;
	}
	public String getCretime() {
		return cretime;
	}
	public Long getId() {
		return id;
	}
	public String getSummary() {
		return summary;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getVistaPicName() {
		return vistaPicName;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAwardFlag(Integer awardFlag) {
		this.awardFlag = awardFlag;
	}
	public void setClosePicName(String closePicName) {
		this.closePicName = closePicName;
	}
	public void setCretime(String cretime) {
		this.cretime = cretime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setVistaPicName(String vistaPicName) {
		this.vistaPicName = vistaPicName;
	}
 
}
