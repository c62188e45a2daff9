/*
 * Holds seven values with plain accessors and no logic; every field is an object type, so each
 * getter returns null until its setter has run.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 投票记录
 */
public class Voter implements Serializable {
	/**
	 * There is no explicit serialVersionUID, so the runtime derives one from the class shape, and
	 * changing any member stops older serialized instances from deserializing.
	 */
	private Long id;
	private Long userID;
	private Long voteItemID;
	private Long voteMasterID;
	private String voteName;
	private String voteOpinion;
	/**
	 * Stored as a String, so no time format is parsed or enforced.
	 */
	private String voteTime;

	public Long getId() {
		return id;
	}

	public Long getUserID() {
		return userID;
	}

	public Long getVoteItemID() {
		return voteItemID;
	}

	public Long getVoteMasterID() {
		return voteMasterID;
	}

	public String getVoteName() {
		return voteName;
	}

	public String getVoteOpinion() {
		return voteOpinion;
	}

	public String getVoteTime() {
		return voteTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public void setVoteItemID(Long voteItemID) {
		this.voteItemID = voteItemID;
	}

	public void setVoteMasterID(Long voteMasterID) {
		this.voteMasterID = voteMasterID;
	}

	public void setVoteName(String voteName) {
		this.voteName = voteName;
	}

	public void setVoteOpinion(String voteOpinion) {
		this.voteOpinion = voteOpinion;
	}

	public void setVoteTime(String voteTime) {
		this.voteTime = voteTime;
	}
}
