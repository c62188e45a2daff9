/*
 * Describes one approval item as a serializable bean. It holds the item's name and code, the
 * department and units involved, time limits with their legal descriptions, required materials,
 * conditions, workflow texts, a contact phone and several online links. The two online state
 * values are boxed Integers and the rest are strings, all passed through the accessors unchanged.
 * Nothing here checks that related fields agree, such as a link being present when a type is set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class EnterpriseGuideDetail implements Serializable
{
	/**
	 * Serialization version id. Keep it fixed so copies serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 2733772849618789434L;

	/**
	 * Primitive int: a new instance reads 0 until setId is called.
	 */
	private int id;

	private String approveItem;

	private String deptName;

	private String itemCode;

	private String unitName;

	/**
	 * The time limits are strings. Any arithmetic needs the caller to parse them first:
	 * Integer.parseInt("20") gives 20, and non-numeric text throws NumberFormatException.
	 */
	private String timeLimit;

	private String legalForTime;

	private String limitDesc;

	private String legalLimitDesc;

	private String respectiveIssue;

	/**
	 * Required materials, conditions and legal bases are free text, stored as given.
	 */
	private String recStuff;

	private String approvalInformation;

	/**
	 * The workflow descriptions are plain strings and are not split into steps here.
	 */
	private String winWorkFlow;

	private String acceptUnit;

	private String serverType;

	private String approveAim;

	private String serviceObject;

	private String approvalBasedOn;

	private String approvalCondition;

	/**
	 * The phone is stored as text, so formatting characters and leading zeros are kept.
	 */
	private String reqTel;
	
	/**
	 * These are boxed codes: null means not set. This class gives the numbers no meaning and never
	 * checks their range.
	 */
	private Integer netOpenType;
	
	private Integer netWorkState;
	
	/**
	 * The link fields are stored as given and not checked as URLs, so an empty or malformed value
	 * reaches the caller unchanged.
	 */
	private String netSearchLink;
	
	private String netOpenLink;
	
	private String netConsultLink;
	
	private String netProcessLink;
	
	private String dealwithWay;
	
	private String onlineWorkFlow;

	public String getAcceptUnit()
	{
		return acceptUnit;
	}

	public String getApprovalBasedOn()
	{
		return approvalBasedOn;
	}

	public String getApprovalCondition()
	{
		return approvalCondition;
	}

	public String getApprovalInformation()
	{
		return approvalInformation;
	}

	public String getApproveAim()
	{
		return approveAim;
	}

	public String getApproveItem()
	{
		return approveItem;
	}

	public String getDealwithWay()
	{
		return dealwithWay;
	}

	public String getDeptName()
	{
		return deptName;
	}

	public int getId()
	{
		return id;
	}

	public String getItemCode()
	{
		return itemCode;
	}

	public String getLegalForTime()
	{
		return legalForTime;
	}

	public String getLegalLimitDesc()
	{
		return legalLimitDesc;
	}

	public String getLimitDesc()
	{
		return limitDesc;
	}

	public String getNetConsultLink()
	{
		return netConsultLink;
	}

	public String getNetOpenLink()
	{
		return netOpenLink;
	}

	/**
	 * May return null. Assigning it to an int throws NullPointerException.
	 */
	public Integer getNetOpenType()
	{
		return netOpenType;
	}

	public String getNetProcessLink()
	{
		return netProcessLink;
	}

	public String getNetSearchLink()
	{
		return netSearchLink;
	}

	/**
	 * Same null rule as getNetOpenType.
	 */
	public Integer getNetWorkState()
	{
		return netWorkState;
	}

	public String getOnlineWorkFlow()
	{
		return onlineWorkFlow;
	}

	public String getRecStuff()
	{
		return recStuff;
	}

	public String getReqTel()
	{
		return reqTel;
	}

	public String getRespectiveIssue()
	{
		return respectiveIssue;
	}

	public String getServerType()
	{
		return serverType;
	}

	public String getServiceObject()
	{
		return serviceObject;
	}

	public String getTimeLimit()
	{
		return timeLimit;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public String getWinWorkFlow()
	{
		return winWorkFlow;
	}

	public void setAcceptUnit(String acceptUnit)
	{
		this.acceptUnit = acceptUnit;
	}

	public void setApprovalBasedOn(String approvalBasedOn)
	{
		this.approvalBasedOn = approvalBasedOn;
	}

	public void setApprovalCondition(String approvalCondition)
	{
		this.approvalCondition = approvalCondition;
	}

	public void setApprovalInformation(String approvalInformation)
	{
		this.approvalInformation = approvalInformation;
	}

	public void setApproveAim(String approveAim)
	{
		this.approveAim = approveAim;
	}

	public void setApproveItem(String approveItem)
	{
		this.approveItem = approveItem;
	}

	public void setDealwithWay(String dealwithWay)
	{
		this.dealwithWay = dealwithWay;
	}

	public void setDeptName(String deptName)
	{
		this.deptName = deptName;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setItemCode(String itemCode)
	{
		this.itemCode = itemCode;
	}

	public void setLegalForTime(String legalForTime)
	{
		this.legalForTime = legalForTime;
	}

	public void setLegalLimitDesc(String legalLimitDesc)
	{
		this.legalLimitDesc = legalLimitDesc;
	}

	public void setLimitDesc(String limitDesc)
	{
		this.limitDesc = limitDesc;
	}

	public void setNetConsultLink(String netConsultLink)
	{
		this.netConsultLink = netConsultLink;
	}

	public void setNetOpenLink(String netOpenLink)
	{
		this.netOpenLink = netOpenLink;
	}

	/**
	 * Accepts null, which marks the value as not set.
	 */
	public void setNetOpenType(Integer netOpenType)
	{
		this.netOpenType = netOpenType;
	}

	public void setNetProcessLink(String netProcessLink)
	{
		this.netProcessLink = netProcessLink;
	}

	public void setNetSearchLink(String netSearchLink)
	{
		this.netSearchLink = netSearchLink;
	}

	public void setNetWorkState(Integer netWorkState)
	{
		this.netWorkState = netWorkState;
	}

	public void setOnlineWorkFlow(String onlineWorkFlow)
	{
		this.onlineWorkFlow = onlineWorkFlow;
	}

	public void setRecStuff(String recStuff)
	{
		this.recStuff = recStuff;
	}

	public void setReqTel(String reqTel)
	{
		this.reqTel = reqTel;
	}

	public void setRespectiveIssue(String respectiveIssue)
	{
		this.respectiveIssue = respectiveIssue;
	}

	public void setServerType(String serverType)
	{
		this.serverType = serverType;
	}

	public void setServiceObject(String serviceObject)
	{
		this.serviceObject = serviceObject;
	}

	/**
	 * Stores the text as given, with no parsing or check against legalForTime.
	 */
	public void setTimeLimit(String timeLimit)
	{
		this.timeLimit = timeLimit;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public void setWinWorkFlow(String winWorkFlow)
	{
		this.winWorkFlow = winWorkFlow;
	}
}
