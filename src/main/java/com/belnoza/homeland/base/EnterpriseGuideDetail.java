package com.belnoza.homeland.base;

import java.io.Serializable;

/**
 * Serializable data holder. The fixed serialVersionUID keeps stored or passed instances readable
 * after compatible field changes.
 */
public class EnterpriseGuideDetail implements Serializable {
	private static final long serialVersionUID = -870748964458732529L;
	/**
	 * A primitive that reads 0 until set. All String fields read null until set.
	 */
	private int id;
	private String unitName;
	private String itemCode;
	private String timeLimit;
	private String legalForTime;
	private String approveItem;
	private String approveAim;
	private String respectiveIssue;
	private String limitDesc;
	private String legalLimitDesc;
	private String winWorkFlow;
	private String onlineWorkFlow;
	private String dealwithWay;
	private String acceptUnit;
	private String deptName;
	private String businessPhone;
	private String businessAddress;
	private String recStuff;
	private String approvalBasedOn;
	private String approvalInformation;
	/**
	 * A boxed Integer, so it can be null. Unboxing getNetWorkState() into an int would then throw
	 * NullPointerException.
	 */
	private Integer netWorkState;
	private String netOpenLink;
	private String reqTel;
	private String serviceObject;
	private String netOpenType;
	private String serverType;
	private String netProcessLink;
	private String netSearchLink;
	private String netConsultLink;
	private String approvalCondition;
	
	/**
	 * Getters return fields as stored.
	 */
	public String getAcceptUnit() {
		return acceptUnit;
	}
	public String getApprovalBasedOn() {
		return approvalBasedOn;
	}
	public String getApprovalCondition() {
		return approvalCondition;
	}
	public String getApprovalInformation() {
		return approvalInformation;
	}
	public String getApproveAim() {
		return approveAim;
	}
	public String getApproveItem() {
		return approveItem;
	}
	public String getBusinessAddress() {
		return businessAddress;
	}
	public String getBusinessPhone() {
		return businessPhone;
	}
	public String getDealwithWay() {
		return dealwithWay;
	}
	public String getDeptName() {
		return deptName;
	}
	public int getId() {
		return id;
	}
	public String getItemCode() {
		return itemCode;
	}
	public String getLegalForTime() {
		return legalForTime;
	}
	public String getLegalLimitDesc() {
		return legalLimitDesc;
	}
	public String getLimitDesc() {
		return limitDesc;
	}
	public String getNetConsultLink() {
		return netConsultLink;
	}
	public String getNetOpenLink() {
		return netOpenLink;
	}
	public String getNetOpenType() {
		return netOpenType;
	}
	public String getNetProcessLink() {
		return netProcessLink;
	}
	public String getNetSearchLink() {
		return netSearchLink;
	}
	public Integer getNetWorkState() {
		return netWorkState;
	}
	public String getOnlineWorkFlow() {
		return onlineWorkFlow;
	}
	public String getRecStuff() {
		return recStuff;
	}
	public String getReqTel() {
		return reqTel;
	}
	public String getRespectiveIssue() {
		return respectiveIssue;
	}
	public String getServerType() {
		return serverType;
	}
	public String getServiceObject() {
		return serviceObject;
	}
	public String getTimeLimit() {
		return timeLimit;
	}
	public String getUnitName() {
		return unitName;
	}
	public String getWinWorkFlow() {
		return winWorkFlow;
	}
	/**
	 * Setters store the value as given, null included, with no trimming or checks, so callers
	 * handle empty or missing fields themselves.
	 */
	public void setAcceptUnit(String acceptUnit) {
		this.acceptUnit = acceptUnit;
	}
	public void setApprovalBasedOn(String approvalBasedOn) {
		this.approvalBasedOn = approvalBasedOn;
	}
	public void setApprovalCondition(String approvalCondition) {
		this.approvalCondition = approvalCondition;
	}
	public void setApprovalInformation(String approvalInformation) {
		this.approvalInformation = approvalInformation;
	}
	public void setApproveAim(String approveAim) {
		this.approveAim = approveAim;
	}
	public void setApproveItem(String approveItem) {
		this.approveItem = approveItem;
	}
	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}
	public void setBusinessPhone(String businessPhone) {
		this.businessPhone = businessPhone;
	}
	public void setDealwithWay(String dealwithWay) {
		this.dealwithWay = dealwithWay;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public void setLegalForTime(String legalForTime) {
		this.legalForTime = legalForTime;
	}
	public void setLegalLimitDesc(String legalLimitDesc) {
		this.legalLimitDesc = legalLimitDesc;
	}
	public void setLimitDesc(String limitDesc) {
		this.limitDesc = limitDesc;
	}
	public void setNetConsultLink(String netConsultLink) {
		this.netConsultLink = netConsultLink;
	}
	public void setNetOpenLink(String netOpenLink) {
		this.netOpenLink = netOpenLink;
	}
	public void setNetOpenType(String netOpenType) {
		this.netOpenType = netOpenType;
	}
	public void setNetProcessLink(String netProcessLink) {
		this.netProcessLink = netProcessLink;
	}
	public void setNetSearchLink(String netSearchLink) {
		this.netSearchLink = netSearchLink;
	}
	public void setNetWorkState(Integer netWorkState) {
		this.netWorkState = netWorkState;
	}
	public void setOnlineWorkFlow(String onlineWorkFlow) {
		this.onlineWorkFlow = onlineWorkFlow;
	}
	public void setRecStuff(String recStuff) {
		this.recStuff = recStuff;
	}
	public void setReqTel(String reqTel) {
		this.reqTel = reqTel;
	}
	public void setRespectiveIssue(String respectiveIssue) {
		this.respectiveIssue = respectiveIssue;
	}
	public void setServerType(String serverType) {
		this.serverType = serverType;
	}
	public void setServiceObject(String serviceObject) {
		this.serviceObject = serviceObject;
	}
	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public void setWinWorkFlow(String winWorkFlow) {
		this.winWorkFlow = winWorkFlow;
	}
}
