package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 群众路线
 * 
 */
public class MassLine implements Serializable {

	// id 信息序号
	// isRead 是否已读 0 已读 1 未读
	// isDelete 是否已删除 0 已删除 1 未删除
	// dealCode 关联简报编号 关联简报编号 默认为null
	// replyer 处理人
	// replyContent 处理内容
	// replyTime 处理时间
	// replyStatus 处理状态 0 已处理 1 未处理
	// name 姓名
	// phone 电话
	// mobile 手机号
	// imeiCode 手机的imei号
	// userName 用户注册时填写的用户名
	// insertDate 信息录入时间
	// content 信息内容
	// FKUser 外键用户id

	private String content;// 信息内容

	private String dealCode;// 关联简报编号

	/**
	 * Integer, so an unset user reads as null, while id below is a primitive that defaults to 0.
	 */
	private Integer FKUser;// 外键用户id

	private int id;// id

	/**
	 * Kept alongside userName and FKUser; nothing here checks that they refer to the same user.
	 */
	private String imeiCode;// 手机的imei号

	private String insertDate;// 信息录入时间

	/**
	 * This flag, isRead and replyStatus are strings, so compare them with equals. == on strings
	 * compares references, and unset values are null.
	 */
	private String isDelete;// 是否已删除

	private String isRead;// 是否已读

	private String mobile;// 手机号

	private String name;// 姓名

	private String phone;// 电话

	private String replyContent;// 处理内容

	private String replyStatus;// 处理状态

	private String replyTime;// 处理时间

	private String replyer;// 处理人

	/**
	 * Every new instance starts with this fixed title. setTitle replaces it, and passing null
	 * clears it.
	 */
	private String title = "你有一条已处理的消息(群众路线意见征集)";// 标题

	private String userName;// 用户注册时填写的用户名

	public String getContent() {
		return content;
	}

	public String getDealCode() {
		return dealCode;
	}

	public Integer getFKUser() {
		return FKUser;
	}

	public int getId() {
		return id;
	}

	public String getImeiCode() {
		return imeiCode;
	}

	public String getInsertDate() {
		return insertDate;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getIsRead() {
		return isRead;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyStatus() {
		return replyStatus;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getReplyer() {
		return replyer;
	}

	public String getTitle() {
		return title;
	}

	public String getUserName() {
		return userName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDealCode(String dealCode) {
		this.dealCode = dealCode;
	}

	/**
	 * Assigns the field directly; the parameter name differs only in case, so no this qualifier is
	 * needed.
	 */
	public void setFKUser(Integer fKUser) {
		FKUser = fKUser;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImeiCode(String imeiCode) {
		this.imeiCode = imeiCode;
	}

	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setReplyStatus(String replyStatus) {
		this.replyStatus = replyStatus;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}

	public void setReplyer(String replyer) {
		this.replyer = replyer;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
