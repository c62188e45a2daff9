/*
 * Serializable holder of six Strings: project, name, unit name, contact number, mobile and duty.
 * Each has a plain getter and setter that store and return the value as given, without trimming or
 * checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政务服务中心窗口信息
 */
public class GovernmentAffairs implements Serializable {
	/**
	 * Changing this id breaks deserializing copies written before the change.
	 */
	private static final long serialVersionUID = 1L;
	//项目
	private String project;
	//姓名
	private String name;
	//部门
	private String unitName;
	//联系电话
	private String contactNumber;
	//手机
	private String mobile;
	//职务
	private String duty;

	public String getProject() {
		return project;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	/**
	 * Contact number and mobile are separate fields; neither getter falls back to the other when
	 * one is empty.
	 */
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getDuty() {
		return duty;
	}
	public void setDuty(String duty) {
		this.duty = duty;
	}
}
