/*
 * Holds one feedback entry: the message, the sender's contact details, reply status and content, a
 * device code, the linked user and two ratings. Each getter returns its field and each setter
 * assigns it directly, with no checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 意见反馈实体
 */
public class Feelback implements Serializable {
	
	/**
	 * Fixed so serialized instances stay readable while this value is unchanged.
	 */
	private static final long serialVersionUID = -8357459272546261120L;
	/**
	 * A primitive int, so a fresh instance reads 0 until setId is called.
	 */
	private int id;
	//标题
	private String title;
	//内容
	private String content;
	//姓名
	private String name;
	//手机
	private String phone;
	//电话
	private String mobile;
	//是否回复
	private String replyStatus;
	//回复时间
	private String replyTime;
	/**
	 * Stored as a String beside replyTime and replyContent; nothing here sets it when a reply is
	 * recorded.
	 */
	private String replyer;
	//回复内容
	private String replyContent;
	//审核状态
	private String isRead;
	private String imeiCode;
	//意见反馈用户
	private String userName;
	//绑定用户
	private Integer FKUser;
	/**
	 * A String, so its date format is whatever the caller supplies.
	 */
	private String insertDate;
	//页面用
	//实用性
	private int practicality;
	//易用性
	private int easeUse;
	
	public String getContent() {
		return content;
	}
	public int getEaseUse() {
		return easeUse;
	}
	/**
	 * May return null, since FKUser is an Integer.
	 */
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
	/**
	 * Both ratings are primitive ints, so they read 0 until set.
	 */
	public int getPracticality() {
		return practicality;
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
	public void setEaseUse(int easeUse) {
		this.easeUse = easeUse;
	}
	/**
	 * The parameter's lowercase first letter makes it a different name from the field FKUser, so
	 * no this. is needed.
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
	/**
	 * Any int is accepted; no rating range is enforced.
	 */
	public void setPracticality(int practicality) {
		this.practicality = practicality;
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
