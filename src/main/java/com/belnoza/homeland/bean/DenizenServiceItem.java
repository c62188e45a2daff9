/*
 * Holds one service entry as a serializable bean with pass-through accessors. It has a title, an
 * owning organization id and name, plain and HTML content, and two time strings.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class DenizenServiceItem implements Serializable
{
	private static final long serialVersionUID = -5270127335043232484L;

	private int id;

	private String title;

	/**
	 * Primitive int, so an entry with no organization set reads 0.
	 */
	private int orgId;

	private String orgName;

	private String content;

	/**
	 * Kept separate from content. The bean never derives one from the other, so each must be set
	 * on its own.
	 */
	private String htmlContent;

	private String insertTime;

	private String submitDate;

	public String getContent()
	{
		return content;
	}

	public String getHtmlContent()
	{
		return htmlContent;
	}

	public int getId()
	{
		return id;
	}

	public String getInsertTime()
	{
		return insertTime;
	}

	public int getOrgId()
	{
		return orgId;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public String getSubmitDate()
	{
		return submitDate;
	}

	public String getTitle()
	{
		return title;
	}
	
	public void setContent(String content)
	{
		this.content = content;
	}

	public void setHtmlContent(String htmlContent)
	{
		this.htmlContent = htmlContent;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setInsertTime(String insertTime)
	{
		this.insertTime = insertTime;
	}

	public void setOrgId(int orgId)
	{
		this.orgId = orgId;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public void setSubmitDate(String submitDate)
	{
		this.submitDate = submitDate;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
