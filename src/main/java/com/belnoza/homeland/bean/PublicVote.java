/*
 * Holds one public vote: what was voted on, given by type, id and code, who voted, when, the grade
 * and a delete flag. Unlike the other beans here, it does not implement Serializable, so Java
 * serialization of it, or of an object holding it in a non-transient field, throws
 * NotSerializableException.
 */
package com.belnoza.homeland.bean;

/**
 * 群众投票
 */
public class PublicVote {

	// 主键Id
	private Integer id;
	// 被投票类型
	private Integer beVotedType;
	// 被投票ID
	private Integer beVotedId;
	// 被投票CODE
	private String beVotedCode;
	// 投票人ID
	private Integer voteUserId;
	// 投票人名称
	private String voteUserName;
	// 投票时间
	private String voteTime;
	// 投票类型
	private Integer voteGrade;
	// 是否删除
	private Integer isDelete;

	public String getBeVotedCode() {
		return beVotedCode;
	}

	public Integer getBeVotedId() {
		return beVotedId;
	}

	public Integer getBeVotedType() {
		return beVotedType;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Integer fields are null until set; unboxing a null one into an int, as in int d =
	 * getIsDelete(), throws NullPointerException.
	 */
	public Integer getIsDelete() {
		return isDelete;
	}

	/**
	 * Compare these values with equals rather than ==, because == checks identity for Integer
	 * objects outside the small cached range.
	 */
	public Integer getVoteGrade() {
		return voteGrade;
	}

	public String getVoteTime() {
		return voteTime;
	}

	public Integer getVoteUserId() {
		return voteUserId;
	}

	public String getVoteUserName() {
		return voteUserName;
	}

	public void setBeVotedCode(String beVotedCode) {
		this.beVotedCode = beVotedCode;
	}

	public void setBeVotedId(Integer beVotedId) {
		this.beVotedId = beVotedId;
	}

	public void setBeVotedType(Integer beVotedType) {
		this.beVotedType = beVotedType;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public void setVoteGrade(Integer voteGrade) {
		this.voteGrade = voteGrade;
	}

	public void setVoteTime(String voteTime) {
		this.voteTime = voteTime;
	}

	public void setVoteUserId(Integer voteUserId) {
		this.voteUserId = voteUserId;
	}

	public void setVoteUserName(String voteUserName) {
		this.voteUserName = voteUserName;
	}

}
