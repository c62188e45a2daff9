/*
 * Carries twenty-six values as a mutable JavaBean, with no validation, conversion or rule linking
 * one field to another. Each private field has one getter that returns it unchanged and one setter
 * that overwrites it. Because the class implements Serializable, default Java serialization writes
 * every non-static field, so the field list is also the shape of any serialized instance.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 用户实体Bean类
 * 
 */
public class User implements Serializable {

	/**
	 * Fixed so that instances serialized earlier stay readable after changes that serialization
	 * treats as compatible, such as adding a field. Changing this number makes those older
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6614198778656775343L;

	/**
	 * Primitive, so a new instance reports 0 until setId is called; a stored 0 cannot be told
	 * apart from an id that was never set.
	 */
	private int id;
	private String userName;
	private String nickName;
	/**
	 * getPassword returns exactly what setPassword received, since the class does no encoding of
	 * its own, and the value is serialized with the other fields.
	 */
	private String password;
	private String userType;
	private String name;
	private String mobile;
	private String email;
	private String identity;
	private String volunteers;
	/**
	 * The Integer fields here start as null, unlike the int fields. A caller that unboxes
	 * getPermanent, getWorkHere, getMember, getCommunityId, getPartyMember or getIsStart into an
	 * int gets a NullPointerException when the value was never set.
	 */
	private Integer permanent;
	private Integer workHere;
	private Integer member;
	/**
	 * A String here, while VoteMaster keeps its streetId as an Integer, so moving a value between
	 * the two needs an explicit conversion.
	 */
	private String streetId;
	private String streetName;
	private Integer communityId;
	private String communityName;
	private String address;
	private Integer partyMember;
	private String company;
	/**
	 * A primitive counter that starts at 0; the bean never increments it, so any counting happens
	 * in code that calls setLoginCount.
	 */
	private int loginCount;
	/**
	 * The date fields are plain Strings, so any text is accepted and no format is parsed or
	 * checked here.
	 */
	private String loginDate;
	private String latestLoginDate;
	private String createDate;
	private Integer isStart;
	private String imeiCode;
	
	
	public String getAddress() {
		return address;
	}


	public Integer getCommunityId() {
		return communityId;
	}


	public String getCommunityName() {
		return communityName;
	}


	public String getCompany() {
		return company;
	}


	public String getCreateDate() {
		return createDate;
	}


	public String getEmail() {
		return email;
	}


	public int getId() {
		return id;
	}


	public String getIdentity() {
		return identity;
	}


	public String getImeiCode() {
		return imeiCode;
	}


	public Integer getIsStart() {
		return isStart;
	}


	public String getLatestLoginDate() {
		return latestLoginDate;
	}


	public int getLoginCount() {
		return loginCount;
	}


	public String getLoginDate() {
		return loginDate;
	}


	public Integer getMember() {
		return member;
	}


	public String getMobile() {
		return mobile;
	}


	public String getName() {
		return name;
	}


	public String getNickName() {
		return nickName;
	}


	public Integer getPartyMember() {
		return partyMember;
	}


	public String getPassword() {
		return password;
	}


	public Integer getPermanent() {
		return permanent;
	}


	public String getStreetId() {
		return streetId;
	}


	public String getStreetName() {
		return streetName;
	}


	public String getUserName() {
		return userName;
	}


	public String getUserType() {
		return userType;
	}


	public String getVolunteers() {
		return volunteers;
	}


	public Integer getWorkHere() {
		return workHere;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public void setCommunityId(Integer communityId) {
		this.communityId = communityId;
	}


	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}


	public void setCompany(String company) {
		this.company = company;
	}


	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}


	public void setEmail(String email) {
		this.email = email;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setIdentity(String identity) {
		this.identity = identity;
	}


	public void setImeiCode(String imeiCode) {
		this.imeiCode = imeiCode;
	}


	public void setIsStart(Integer isStart) {
		this.isStart = isStart;
	}


	public void setLatestLoginDate(String latestLoginDate) {
		this.latestLoginDate = latestLoginDate;
	}


	public void setLoginCount(int loginCount) {
		this.loginCount = loginCount;
	}


	public void setLoginDate(String loginDate) {
		this.loginDate = loginDate;
	}


	public void setMember(Integer member) {
		this.member = member;
	}


	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setNickName(String nickName) {
		this.nickName = nickName;
	}


	public void setPartyMember(Integer partyMember) {
		this.partyMember = partyMember;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public void setPermanent(Integer permanent) {
		this.permanent = permanent;
	}


	public void setStreetId(String streetId) {
		this.streetId = streetId;
	}


	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public void setUserType(String userType) {
		this.userType = userType;
	}


	public void setVolunteers(String volunteers) {
		this.volunteers = volunteers;
	}


	public void setWorkHere(Integer workHere) {
		this.workHere = workHere;
	}
	
}
