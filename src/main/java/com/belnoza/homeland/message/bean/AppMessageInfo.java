/*
 * Serializable bean carrying one push category entry in three String fields, each read and written
 * only through plain accessors. The message count in flsl is therefore held as text and is not
 * parsed within the class.
 */
package com.belnoza.homeland.message.bean;

import java.io.Serializable;

public class AppMessageInfo implements Serializable{

	private static final long serialVersionUID = 3367137422723865249L;
	/**
	 * 推送分类
	 */
	private String flmc;
	/**
	 * 消息数
	 */
	private String flsl;
	/**
	 * 记录类别id
	 */
	private String fldm;
	public String getFldm() {
		return fldm;
	}
	public String getFlmc() {
		return flmc;
	}
	public String getFlsl() {
		return flsl;
	}
	
	public void setFldm(String fldm) {
		this.fldm = fldm;
	}
	public void setFlmc(String flmc) {
		this.flmc = flmc;
	}
	public void setFlsl(String flsl) {
		this.flsl = flsl;
	}
	
}
