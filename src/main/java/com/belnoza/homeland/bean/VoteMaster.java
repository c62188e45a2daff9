/*
 * Holds twenty-four values as a mutable JavaBean, with one getter and one setter per field and no
 * logic. As a result, flags such as isBegin, isEnd and voteState can hold any combination, and
 * keeping them consistent is left to callers.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 投票事件
 * 
 */
public class VoteMaster implements Serializable {

	/**
	 * There is no serialVersionUID, so the class gets one computed from its structure, and any
	 * field or method change invalidates instances serialized before it.
	 */
	private Integer communityCategory;
	private Integer countNum;
	private String createDate;
	/**
	 * startTime, endTime and publishDate are raw Strings, so the bean neither parses them nor
	 * checks that the start comes before the end.
	 */
	private String endTime;
	private Long id;
	/**
	 * The is* flags are Integers except isDelete, which is a String here, while VoteClass keeps
	 * isDelete as an Integer, so copying between the two needs a conversion.
	 */
	private Integer isBack;
	private Integer isBegin;
	private String isDelete;
	private Integer isEnd;
	private Integer isMulti;
	private String modifyDate;
	private String publishDate;
	private String startTime;
	/**
	 * An Integer here, while User holds streetId as a String, so comparing the two needs a
	 * conversion first.
	 */
	private Integer streetId;
	private String uuid;
	/**
	 * A Long, matching the type of VoteClass.getId; voteClassName is a separate String that
	 * setVoteClassID does not update.
	 */
	private Long voteClassID;
	private String voteClassName;
	private String voteContext;
	private String voteImage;
	private Integer voteResultShowType;
	private Integer voteShowType;
	/**
	 * The only primitive field, so it is 0 on a new instance and never null. The other numeric
	 * fields unbox with a NullPointerException when unset.
	 */
	private int voteState;
	/**
	 * voteSum and countNum are separate fields with their own setters, and neither is computed
	 * from the other.
	 */
	private Integer voteSum;
	private String voteTitle;

	public Integer getCommunityCategory() {
		return communityCategory;
	}

	public Integer getCountNum() {
		return countNum;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsBack() {
		return isBack;
	}

	public Integer getIsBegin() {
		return isBegin;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public Integer getIsEnd() {
		return isEnd;
	}

	public Integer getIsMulti() {
		return isMulti;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStreetId() {
		return streetId;
	}

	public String getUuid() {
		return uuid;
	}

	public Long getVoteClassID() {
		return voteClassID;
	}

	public String getVoteClassName() {
		return voteClassName;
	}

	public String getVoteContext() {
		return voteContext;
	}

	public String getVoteImage() {
		return voteImage;
	}

	public Integer getVoteResultShowType() {
		return voteResultShowType;
	}

	public Integer getVoteShowType() {
		return voteShowType;
	}

	public int getVoteState() {
		return voteState;
	}

	public Integer getVoteSum() {
		return voteSum;
	}

	public String getVoteTitle() {
		return voteTitle;
	}

	public void setCommunityCategory(Integer communityCategory) {
		this.communityCategory = communityCategory;
	}

	public void setCountNum(Integer countNum) {
		this.countNum = countNum;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsBack(Integer isBack) {
		this.isBack = isBack;
	}

	public void setIsBegin(Integer isBegin) {
		this.isBegin = isBegin;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsEnd(Integer isEnd) {
		this.isEnd = isEnd;
	}

	public void setIsMulti(Integer isMulti) {
		this.isMulti = isMulti;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStreetId(Integer streetId) {
		this.streetId = streetId;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVoteClassID(Long voteClassID) {
		this.voteClassID = voteClassID;
	}

	public void setVoteClassName(String voteClassName) {
		this.voteClassName = voteClassName;
	}

	public void setVoteContext(String voteContext) {
		this.voteContext = voteContext;
	}

	public void setVoteImage(String voteImage) {
		this.voteImage = voteImage;
	}

	public void setVoteResultShowType(Integer voteResultShowType) {
		this.voteResultShowType = voteResultShowType;
	}

	public void setVoteShowType(Integer voteShowType) {
		this.voteShowType = voteShowType;
	}

	public void setVoteState(int voteState) {
		this.voteState = voteState;
	}

	public void setVoteSum(Integer voteSum) {
		this.voteSum = voteSum;
	}

	public void setVoteTitle(String voteTitle) {
		this.voteTitle = voteTitle;
	}
}
