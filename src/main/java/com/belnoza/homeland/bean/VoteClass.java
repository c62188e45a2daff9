/*
 * Holds seven values with plain getters and setters and no behaviour; every field is an object
 * type, so each getter returns null until its setter runs.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 投票事件分类bean
 * 
 */
public class VoteClass implements Serializable {

	/**
	 * There is no explicit serialVersionUID, so the runtime computes one from the class structure.
	 * Adding, removing or retyping a member changes it, and instances serialized before the change
	 * no longer deserialize.
	 */
	private String className;
	private Integer communityCategory;
	private String createDate;
	private Long id;
	private Integer isDelete;
	private String modifyDate;
	/**
	 * A Long like id, so a value read from getId can be passed to setParentID without conversion.
	 */
	private Long parentID;

	public String getClassName() {
		return className;
	}

	public Integer getCommunityCategory() {
		return communityCategory;
	}

	public String getCreateDate() {
		return createDate;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public Long getParentID() {
		return parentID;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setCommunityCategory(Integer communityCategory) {
		this.communityCategory = communityCategory;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setParentID(Long parentID) {
		this.parentID = parentID;
	}
}
