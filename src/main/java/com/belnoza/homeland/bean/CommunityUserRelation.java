/*
 * Holds one record that links a user to a community and a street, with contact details, display
 * names and several int-valued attributes, as a plain serializable bean. Each getter returns its
 * field unchanged and each setter stores its argument with no check. Nothing is computed or
 * validated here, so the values are whatever the caller or a mapping layer last set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommunityUserRelation implements Serializable
{
	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
	 * to read back, with an InvalidClassException.
	 */
	private static final long serialVersionUID = -7257900634453912266L;

	/**
	 * The ids are boxed, so null is possible and is distinct from 0. Unboxing a null id into an
	 * int throws NullPointerException.
	 */
	private Integer id;

	/**
	 * Times are kept as raw strings and never parsed here, so their format is whatever the source
	 * supplied.
	 */
	private String insertTime;

	private String updateTime;

	private Integer userId;

	private Integer communityId;

	private Integer streetId;

	/**
	 * This id is a Long, unlike the Integer ids. An int argument such as 7 does not box to Long,
	 * so setWaiterId needs 7L or Long.valueOf(7).
	 */
	private Long waiterId;

	private String userName;

	private String address;

	private String phone;

	private String communityName;
	
	private String streetName;

	/**
	 * These attributes are primitive ints. They read 0 on a new instance and cannot be null, so an
	 * unset value looks the same as an explicit 0.
	 */
	private int pregnantWoman;

	private int child;

	private int partyMember;

	private int permanent;

	private int oldMan;

	private int state;

	public String getAddress()
	{
		return address;
	}

	public int getChild()
	{
		return child;
	}

	public Integer getCommunityId()
	{
		return communityId;
	}

	public String getCommunityName()
	{
		return communityName;
	}

	public Integer getId()
	{
		return id;
	}

	public String getInsertTime()
	{
		return insertTime;
	}

	public int getOldMan()
	{
		return oldMan;
	}

	public int getPartyMember()
	{
		return partyMember;
	}

	public int getPermanent()
	{
		return permanent;
	}

	public String getPhone()
	{
		return phone;
	}

	public int getPregnantWoman()
	{
		return pregnantWoman;
	}

	public int getState()
	{
		return state;
	}

	public Integer getStreetId()
	{
		return streetId;
	}

	public String getStreetName()
	{
		return streetName;
	}

	public String getUpdateTime()
	{
		return updateTime;
	}

	public Integer getUserId()
	{
		return userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public Long getWaiterId()
	{
		return waiterId;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setChild(int child)
	{
		this.child = child;
	}

	public void setCommunityId(Integer communityId)
	{
		this.communityId = communityId;
	}

	public void setCommunityName(String communityName)
	{
		this.communityName = communityName;
	}
	
	public void setId(Integer id)
	{
		this.id = id;
	}

	public void setInsertTime(String insertTime)
	{
		this.insertTime = insertTime;
	}

	public void setOldMan(int oldMan)
	{
		this.oldMan = oldMan;
	}

	public void setPartyMember(int partyMember)
	{
		this.partyMember = partyMember;
	}

	public void setPermanent(int permanent)
	{
		this.permanent = permanent;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setPregnantWoman(int pregnantWoman)
	{
		this.pregnantWoman = pregnantWoman;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	public void setStreetId(Integer streetId)
	{
		this.streetId = streetId;
	}

	public void setStreetName(String streetName)
	{
		this.streetName = streetName;
	}

	public void setUpdateTime(String updateTime)
	{
		this.updateTime = updateTime;
	}

	public void setUserId(Integer userId)
	{
		this.userId = userId;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setWaiterId(Long waiterId)
	{
		this.waiterId = waiterId;
	}
}
