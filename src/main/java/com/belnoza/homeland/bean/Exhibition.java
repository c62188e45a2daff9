/*
 * Holds one notice-board entry as six Strings; each getter returns its field and each setter
 * assigns it directly, with no checks, so null or any text passes through.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 布告专栏变量
 */
public class Exhibition implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable while this value is left unchanged.
	 */
	private static final long serialVersionUID = -4345008333743736019L;
	//公布主题
	private String title;
	//发布单位
	private String cbdw;
	//时长
	private String sszg;
	//链接地址
	private String lmdz;
	//开始时间
	private String time;
	//公布月份
	private String month;
	
	public String getCbdw() {
		return cbdw;
	}
	public String getLmdz() {
		return lmdz;
	}
	public String getMonth() {
		return month;
	}
	public String getSszg() {
		return sszg;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public void setCbdw(String cbdw) {
		this.cbdw = cbdw;
	}
	public void setLmdz(String lmdz) {
		this.lmdz = lmdz;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setSszg(String sszg) {
		this.sszg = sszg;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
