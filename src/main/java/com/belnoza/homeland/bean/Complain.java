/*
 * Carries one complaint as a serializable bean: what was reported, links to attached media, who
 * reported it and from where, and how it was handled and rated. The accessors only read and write
 * fields. Status, flags and grades arrive as strings or numbers exactly as they were set, with no
 * validation and no derived values.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class Complain implements Serializable
{
	/**
	 * Serialization version id. Keep it stable, or complaints serialized earlier can no longer be
	 * deserialized.
	 */
	private static final long serialVersionUID = -1416637501164282685L;

	/**
	 * id is a primitive int, so a new Complain reads 0 until setId is called. isDelete and
	 * isFromInterface are boxed and read null until set.
	 */
	private int id;
	private String title;
	private String complainType;
	private String complainContent;
	private String complainUrl;
	private String videoUrl;
	private String audioUrl;
	private String phone;
	private String name;
	/**
	 * The complaint and handling times are plain strings. Sorting them as text orders them
	 * correctly only if every value uses the same fixed-width format.
	 */
	private String complainTime;
	/**
	 * The status, read and grade values are strings, so checks must compare text. For example, a
	 * grade set as "5" does not equal one set as "05".
	 */
	private String dealStatus;
	private String dealCode;
	private String dealTime;
	private String dealResult;
	private String dealContent;
	private String uuid;
	private String isRead;
	private String voteGrade;
	private String suggestion;
	/**
	 * Device identifier strings are stored as given, with no format or length check.
	 */
	private String imeiCode;
	private String imsiCode;
	private String happenFormattedAddress;
	/**
	 * These are boxed flags. A primitive comparison such as getIsDelete() == 1 unboxes the value
	 * and throws NullPointerException while the field is still null.
	 */
	private Integer isDelete;
	private Integer isFromInterface;
	private String serviceOrgCode;
	private String serviceOrgName;
	private String userName;
	
	public String getAudioUrl()
	{
		return audioUrl;
	}
	public String getComplainContent()
	{
		return complainContent;
	}
	public String getComplainTime()
	{
		return complainTime;
	}
	public String getComplainType()
	{
		return complainType;
	}
	public String getComplainUrl()
	{
		return complainUrl;
	}
	public String getDealCode()
	{
		return dealCode;
	}
	public String getDealContent()
	{
		return dealContent;
	}
	public String getDealResult()
	{
		return dealResult;
	}
	public String getDealStatus()
	{
		return dealStatus;
	}
	public String getDealTime()
	{
		return dealTime;
	}
	public String getHappenFormattedAddress()
	{
		return happenFormattedAddress;
	}
	public int getId()
	{
		return id;
	}
	public String getImeiCode()
	{
		return imeiCode;
	}
	public String getImsiCode()
	{
		return imsiCode;
	}
	public Integer getIsDelete()
	{
		return isDelete;
	}
	public Integer getIsFromInterface()
	{
		return isFromInterface;
	}
	/**
	 * Returns text rather than a boolean, so callers decide which strings count as read.
	 */
	public String getIsRead()
	{
		return isRead;
	}
	public String getName()
	{
		return name;
	}
	public String getPhone()
	{
		return phone;
	}
	public String getServiceOrgCode()
	{
		return serviceOrgCode;
	}
	public String getServiceOrgName()
	{
		return serviceOrgName;
	}
	public String getSuggestion()
	{
		return suggestion;
	}
	public String getTitle()
	{
		return title;
	}
	public String getUserName()
	{
		return userName;
	}
	public String getUuid()
	{
		return uuid;
	}
	public String getVideoUrl()
	{
		return videoUrl;
	}
	public String getVoteGrade()
	{
		return voteGrade;
	}
	public void setAudioUrl(String audioUrl)
	{
		this.audioUrl = audioUrl;
	}
	public void setComplainContent(String complainContent)
	{
		this.complainContent = complainContent;
	}
	public void setComplainTime(String complainTime)
	{
		this.complainTime = complainTime;
	}
	public void setComplainType(String complainType)
	{
		this.complainType = complainType;
	}
	public void setComplainUrl(String complainUrl)
	{
		this.complainUrl = complainUrl;
	}
	public void setDealCode(String dealCode)
	{
		this.dealCode = dealCode;
	}
	public void setDealContent(String dealContent)
	{
		this.dealContent = dealContent;
	}
	public void setDealResult(String dealResult)
	{
		this.dealResult = dealResult;
	}
	public void setDealStatus(String dealStatus)
	{
		this.dealStatus = dealStatus;
	}
	public void setDealTime(String dealTime)
	{
		this.dealTime = dealTime;
	}
	public void setHappenFormattedAddress(String happenFormattedAddress)
	{
		this.happenFormattedAddress = happenFormattedAddress;
	}
	/**
	 * Takes a primitive int, so passing a null Integer throws NullPointerException during
	 * unboxing, before the field changes.
	 */
	public void setId(int id)
	{
		this.id = id;
	}
	public void setImeiCode(String imeiCode)
	{
		this.imeiCode = imeiCode;
	}
	public void setImsiCode(String imsiCode)
	{
		this.imsiCode = imsiCode;
	}
	/**
	 * Accepts null, which puts the flag back in its unset state.
	 */
	public void setIsDelete(Integer isDelete)
	{
		this.isDelete = isDelete;
	}
	/**
	 * Same boxing rule as setIsDelete: null is stored as is and reads back as null.
	 */
	public void setIsFromInterface(Integer isFromInterface)
	{
		this.isFromInterface = isFromInterface;
	}
	public void setIsRead(String isRead)
	{
		this.isRead = isRead;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public void setServiceOrgCode(String serviceOrgCode)
	{
		this.serviceOrgCode = serviceOrgCode;
	}
	public void setServiceOrgName(String serviceOrgName)
	{
		this.serviceOrgName = serviceOrgName;
	}
	public void setSuggestion(String suggestion)
	{
		this.suggestion = suggestion;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}
	public void setVideoUrl(String videoUrl)
	{
		this.videoUrl = videoUrl;
	}
	public void setVoteGrade(String voteGrade)
	{
		this.voteGrade = voteGrade;
	}
	
}
