/*
 * Holds one policy consultation: the asker's unit and contact details, the question, and the reply
 * with its status, read and delete flags. Every field except id is a String, including the flag
 * and time fields, so the class enforces no codes or date formats. Callers must compare flags as
 * strings, for example with equals("1"). Getters and setters only read and replace fields.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政策咨询的bean类
 */
public class PolicyAdvisory implements Serializable {

	/**
	 * A fixed value lets Java serialization keep reading stored objects after compatible field
	 * changes; changing it makes previously serialized objects unreadable.
	 */
	private static final long serialVersionUID = 7306618185359653143L;

	private Long id;
	// 标题
	private String title;
	// 政策类型 字典表配置
	private String policyType;
	// 财务级别
	private String voteGrade;
	// 用户名称
	private String userName;
	// 单位名称
	private String unitName;
	// 单位代码
	private String unitCode;
	// 联系电话
	private String phone;
	// 联系人
	private String name;
	// 咨询内容
	private String content;
	// 处理过程代码
	private String dealCode;
	// 回复内容
	private String replyContent;
	// 回复状态 1已回复 2未回复
	private String replyStatus;
	// 回复时间
	private String replyTime;
	// 数据来源 是否从接口获取 0否1是
	private String isFromInterface;
	// 插入时间
	private String insertTime;
	// 是否删除 1是 0否
	private String isDelete;
	// 阅读状态 1阅读 2未阅读
	private String isRead;

	/**
	 * This method is static, so under the JavaBeans naming rule it is not an instance property and
	 * is not read through an object.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContent() {
		return content;
	}

	public String getDealCode() {
		return dealCode;
	}

	public Long getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getIsFromInterface() {
		return isFromInterface;
	}

	/**
	 * The read flag uses 1 and 2, while isDelete uses 1 and 0, so a check written as
	 * !"0".equals(isRead) would treat unread "2" as read.
	 */
	public String getIsRead() {
		return isRead;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getPolicyType() {
		return policyType;
	}

	public String getReplyContent() {
		return replyContent;
	}

	/**
	 * A null status, which is the default, matches neither code 1 nor 2.
	 */
	public String getReplyStatus() {
		return replyStatus;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getTitle() {
		return title;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getUserName() {
		return userName;
	}

	public String getVoteGrade() {
		return voteGrade;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDealCode(String dealCode) {
		this.dealCode = dealCode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsFromInterface(String isFromInterface) {
		this.isFromInterface = isFromInterface;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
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

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVoteGrade(String voteGrade) {
		this.voteGrade = voteGrade;
	}
}
