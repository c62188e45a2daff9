/*
 * Serializable holder for one approval item, with a plain getter and setter for each string field.
 * WxDeatilActivity receives it as the "item" intent extra, shows its approve name and unit name,
 * and parses its info as JSON to fill the rest of the detail screen.
 */
package com.belnoza.homeland.page.workQuery;

import java.io.Serializable;

public class WXapprItem implements Serializable{

	/**
	 * Shown as the item's name on the detail screen.
	 */
	private String approveName;
	private String approveSeq; //事项ID
	/**
	 * WxDeatilActivity parses this as a JSON object and reads its "data" member, so it must hold
	 * JSON with that member for the detail screen to fill.
	 */
	private String info;//内容
	private String isOnlineApply;//是否可网上申报
	private String itemCode; //事项码
	private String orderNum; 
	/**
	 * Shown in the serviceAgent field of the detail screen.
	 */
	private String unitName; //中介服务机构及所在科室或窗口单位
	private String unitSeq;
	private String unitUniteName; //unitUniteName 服务机构
	private String unitUniteSeq;
	public String getApproveName() {
		return approveName;
	}
	public String getApproveSeq() {
		return approveSeq;
	}
	public String getInfo() {
		return info;
	}
	public String getIsOnlineApply() {
		return isOnlineApply;
	}
	public String getItemCode() {
		return itemCode;
	}
	public String getOrderNum() {
		return orderNum;
	}
	public String getUnitName() {
		return unitName;
	}
	public String getUnitSeq() {
		return unitSeq;
	}
	public String getUnitUniteName() {
		return unitUniteName;
	}
	public String getUnitUniteSeq() {
		return unitUniteSeq;
	}
	public void setApproveName(String approveName) {
		this.approveName = approveName;
	}
	public void setApproveSeq(String approveSeq) {
		this.approveSeq = approveSeq;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setIsOnlineApply(String isOnlineApply) {
		this.isOnlineApply = isOnlineApply;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public void setUnitSeq(String unitSeq) {
		this.unitSeq = unitSeq;
	}
	public void setUnitUniteName(String unitUniteName) {
		this.unitUniteName = unitUniteName;
	}
	public void setUnitUniteSeq(String unitUniteSeq) {
		this.unitUniteSeq = unitUniteSeq;
	}
	
}
