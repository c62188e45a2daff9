/*
 * Serializable bean for one booking order: who booked, how to reach them, when it was created and
 * booked, party size and state. MarshOrderDetail holds a ticket line that carries an orderId
 * field, and MarshOrderDetailApp pairs one of each.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class MarshOrder implements Serializable {

	/**
	 * Explicit serialization id; changing it stops earlier serialized orders from deserializing.
	 */
	private static final long serialVersionUID = -6171130511322379145L;

	// id
	// presellid 预约编号
	// name 姓名
	// phone
	// createTime 创建时间
	// imeiCode
	// preseTime 预约时间
	// userName 姓名
	// userPhone 电话
	// allHuman 人数
	// state 订单状态，1表示未完成，2表示已完成
	private int id;// id

	/**
	 * Party size is a String here while MarshOrderDetail keeps it as an Integer, so moving it
	 * between the two needs parsing.
	 */
	private String allHuman;// 人数

	private String createTime;// 创建时间

	private String imeiCode;

	/**
	 * There are two name and phone pairs, name/phone and userName/userPhone, and the bean never
	 * fills one from the other.
	 */
	private String name;// 姓名

	private String phone;

	private String preseTime;// 预约时间

	private String presellid;// 预约编号

	/**
	 * Kept as a String, so compare it with string equality such as "2".equals(state), not with
	 * numeric checks.
	 */
	private String state;// 订单状态

	private String userName;// 姓名

	private String userPhone;// 电话

	public String getAllHuman() {
		return allHuman;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getId() {
		return id;
	}

	public String getImeiCode() {
		return imeiCode;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getPreseTime() {
		return preseTime;
	}

	public String getPresellid() {
		return presellid;
	}

	public String getState() {
		return state;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setAllHuman(String allHuman) {
		this.allHuman = allHuman;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImeiCode(String imeiCode) {
		this.imeiCode = imeiCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPreseTime(String preseTime) {
		this.preseTime = preseTime;
	}

	public void setPresellid(String presellid) {
		this.presellid = presellid;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
}
