/*
 * Holds seventeen values as a mutable JavaBean whose accessors only read and write the matching
 * field. All fields are object types, so a fresh instance returns null from every getter, and
 * nothing here checks one field against another.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 投票选项
 */
public class VoteItem implements Serializable {

	/**
	 * The class is Serializable without a serialVersionUID, so the runtime derives one from the
	 * class shape and any member change breaks reading instances serialized earlier. The age field
	 * is a String, so it keeps whatever text is set and is neither parsed as a number nor
	 * range-checked.
	 */
	private String age;
	private Integer detailsType;
	private String education;
	private String gender;
	private Long id;
	private String nation;
	private String nationality;
	private String occupation;
	/**
	 * orderNum and voteNum are Integers, so unboxing either into an int before it is set throws
	 * NullPointerException, and the bean never increments voteNum itself.
	 */
	private Integer orderNum;
	private String personalProfile;
	private String politicalAffiliation;
	/**
	 * voteItemContext and voteItemImg are stored exactly as passed to their setters; the bean
	 * neither trims nor checks them.
	 */
	private String voteItemContext;
	private String voteItemImg;
	/**
	 * A Long, the same type VoteMaster.getId returns, so a value can be copied across without
	 * conversion; nothing here checks that a matching instance exists.
	 */
	private Long voteMasterID;
	private Integer voteNum;
	private String voteOpinion;
	private Long voteResultID;

	public String getAge() {
		return age;
	}

	public Integer getDetailsType() {
		return detailsType;
	}

	public String getEducation() {
		return education;
	}

	public String getGender() {
		return gender;
	}

	public Long getId() {
		return id;
	}

	public String getNation() {
		return nation;
	}

	public String getNationality() {
		return nationality;
	}

	public String getOccupation() {
		return occupation;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public String getPersonalProfile() {
		return personalProfile;
	}

	public String getPoliticalAffiliation() {
		return politicalAffiliation;
	}

	public String getVoteItemContext() {
		return voteItemContext;
	}

	public String getVoteItemImg() {
		return voteItemImg;
	}

	public Long getVoteMasterID() {
		return voteMasterID;
	}

	public Integer getVoteNum() {
		return voteNum;
	}

	public String getVoteOpinion() {
		return voteOpinion;
	}

	public Long getVoteResultID() {
		return voteResultID;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setDetailsType(Integer detailsType) {
		this.detailsType = detailsType;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public void setPersonalProfile(String personalProfile) {
		this.personalProfile = personalProfile;
	}

	public void setPoliticalAffiliation(String politicalAffiliation) {
		this.politicalAffiliation = politicalAffiliation;
	}

	public void setVoteItemContext(String voteItemContext) {
		this.voteItemContext = voteItemContext;
	}

	public void setVoteItemImg(String voteItemImg) {
		this.voteItemImg = voteItemImg;
	}

	public void setVoteMasterID(Long voteMasterID) {
		this.voteMasterID = voteMasterID;
	}

	public void setVoteNum(Integer voteNum) {
		this.voteNum = voteNum;
	}

	public void setVoteOpinion(String voteOpinion) {
		this.voteOpinion = voteOpinion;
	}

	public void setVoteResultID(Long voteResultID) {
		this.voteResultID = voteResultID;
	}
}
