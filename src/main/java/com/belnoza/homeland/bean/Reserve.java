/*
 * Holds one government service reservation: who booked it, with unit, identity card and mobile
 * number; which service; the date and time slot; the booking code and status; origin and insert
 * time; whether it was completed; the device type; and a tablet identifier. Fields are read and
 * replaced through plain getters and setters. The class keeps none of the rules noted on the
 * fields, so callers must set and check the codes themselves.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政务预约bean类
 */
public class Reserve implements Serializable {

	private static final long serialVersionUID = 3603603348920546855L;

	// id
	private int id;
	// 用户登录名，绑定mobileNum关系
	private String userName;
	// 用户所在单位CODE
	private String unitCode;
	// 用户所在单位
	private String unitName;
	// 对应的政务事项CODE
	private String businessCode;
	// 对应的政务事项NAME
	private String businessName;
	// 预约日期
	private String reserveDate;
	// 预约开始时间
	private String reserveStime;
	// 预约结束时间
	private String reserveEtime;
	// 身份证号
	private String idcardNum;
	// 手机号码,绑定userName关系
	private String mobileNum;
	// 预约号码
	private String reserveCode;
	// 后台系统预约状态 0-未预约，1-预约,2-预约失败，3-预约中
	private String reserveStatus;
	// 是否从接口获取，0-否，1-是
	private String isFromInterface;
	// 插入时间
	private String insertTime;
	// 用户真实姓名
	private String name;
	// 是否办完 0未办理 1已办理 , 预约时候填充0,状态更新时 更新
	private Integer isTake;
	// 设备类型 , 1单位app 2个人app 3平板
	private Integer voteGrade;

	// 平板设备Imsi
	private String userImsiCode;

	public String getBusinessCode() {
		return businessCode;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * id is a primitive int, so it reads 0 until set.
	 */
	public int getId() {
		return id;
	}

	public String getIdcardNum() {
		return idcardNum;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getIsFromInterface() {
		return isFromInterface;
	}

	/**
	 * isTake starts as null, not 0; the 0 filled at booking time comes only from the code that
	 * creates the reservation.
	 */
	public Integer getIsTake() {
		return isTake;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getName() {
		return name;
	}

	public String getReserveCode() {
		return reserveCode;
	}

	public String getReserveDate() {
		return reserveDate;
	}

	public String getReserveEtime() {
		return reserveEtime;
	}

	/**
	 * The status is a String holding one digit, so a check such as "1".equals(getReserveStatus())
	 * finds booked entries; null means it was never set.
	 */
	public String getReserveStatus() {
		return reserveStatus;
	}

	public String getReserveStime() {
		return reserveStime;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getUserImsiCode() {
		return userImsiCode;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * An Integer here, while RreciveXFinfoAndTraninfo keeps a field of the same name as a String,
	 * so moving the value between them needs a conversion such as String.valueOf.
	 */
	public Integer getVoteGrade() {
		return voteGrade;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdcardNum(String idcardNum) {
		this.idcardNum = idcardNum;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsFromInterface(String isFromInterface) {
		this.isFromInterface = isFromInterface;
	}

	public void setIsTake(Integer isTake) {
		this.isTake = isTake;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReserveCode(String reserveCode) {
		this.reserveCode = reserveCode;
	}

	/**
	 * The date, start time and end time are separate Strings; nothing here checks their format or
	 * that the start comes before the end.
	 */
	public void setReserveDate(String reserveDate) {
		this.reserveDate = reserveDate;
	}

	public void setReserveEtime(String reserveEtime) {
		this.reserveEtime = reserveEtime;
	}

	public void setReserveStatus(String reserveStatus) {
		this.reserveStatus = reserveStatus;
	}

	public void setReserveStime(String reserveStime) {
		this.reserveStime = reserveStime;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setUserImsiCode(String userImsiCode) {
		this.userImsiCode = userImsiCode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVoteGrade(Integer voteGrade) {
		this.voteGrade = voteGrade;
	}
}
