/*
 * Serializable bean for one ticket line of a booking: ticket type, date, head count, price, amount
 * and contact details, plus an orderId field. Every value is stored as set, and no amount is
 * computed from price and count here.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class MarshOrderDetail implements Serializable {

	/**
	 * Explicit serialization id; changing it stops earlier serialized lines from deserializing.
	 */
	private static final long serialVersionUID = -2800155890179280195L;

	// id
	// nhuman 人数
	// cmemo 描述
	// fprice
	// fmoney 金额
	// ddatain 预约日期
	// cpresellid
	// ctel 电话
	// cname 姓名
	// cticketname 门票类型
	// orderId
	private int id;// id

	private String cmemo;// 描述

	private String cname;// 姓名

	private String cpresellid;

	private String ctel;// 电话

	private String ddatain;// 预约日期

	private String cticketname;// 门票类型

	/**
	 * Money and price are Strings, so any arithmetic needs parsing first, and the format of the
	 * stored text is up to the caller.
	 */
	private String fmoney;// 金额

	private String fprice;

	private Integer nhuman;// 人数

	/**
	 * Long wrapper that stays null until assigned, while MarshOrder's id is a primitive int.
	 */
	private Long orderId;

	public String getCmemo() {
		return cmemo;
	}

	public String getCname() {
		return cname;
	}

	public String getCpresellid() {
		return cpresellid;
	}

	public String getCtel() {
		return ctel;
	}

	public String getCticketname() {
		return cticketname;
	}

	public String getDdatain() {
		return ddatain;
	}

	public String getFmoney() {
		return fmoney;
	}

	public String getFprice() {
		return fprice;
	}

	public int getId() {
		return id;
	}

	public Integer getNhuman() {
		return nhuman;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setCmemo(String cmemo) {
		this.cmemo = cmemo;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setCpresellid(String cpresellid) {
		this.cpresellid = cpresellid;
	}

	public void setCtel(String ctel) {
		this.ctel = ctel;
	}

	public void setCticketname(String cticketname) {
		this.cticketname = cticketname;
	}

	public void setDdatain(String ddatain) {
		this.ddatain = ddatain;
	}

	public void setFmoney(String fmoney) {
		this.fmoney = fmoney;
	}

	public void setFprice(String fprice) {
		this.fprice = fprice;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNhuman(Integer nhuman) {
		this.nhuman = nhuman;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

}
