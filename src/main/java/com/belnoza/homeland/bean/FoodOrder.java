/*
 * Holds one food order with its customer, time and count, plus two lists of Food for the two dish
 * groups. Accessors read and assign fields directly.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单实体
 */
public class FoodOrder implements Serializable{
	//订单编号
	private String orderNo;
	//下单人姓名
	private String userName;
	//电话
	private String phone;
	//下单时间
	private String postTime;
	//订购数量
	private int number;
	//荤菜(青菜)
	private List<Food> greensList;
	//汤
	private List<Food> soupList;
	/**
	 * Returns the same list object that was set, or null if none was, not a copy.
	 */
	public List<Food> getGreensList() {
		return greensList;
	}
	/**
	 * Not derived from the list sizes; it is whatever the caller set.
	 */
	public int getNumber() {
		return number;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getPhone() {
		return phone;
	}
	public String getPostTime() {
		return postTime;
	}
	public List<Food> getSoupList() {
		return soupList;
	}
	public String getUserName() {
		return userName;
	}
	/**
	 * Keeps the caller's list, so later changes to that list show through here.
	 */
	public void setGreensList(List<Food> greensList) {
		this.greensList = greensList;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}
	public void setSoupList(List<Food> soupList) {
		this.soupList = soupList;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
