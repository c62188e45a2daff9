/*
 * Serializable bean for one guide category entry that only stores values, with no validation or
 * derived state; callers fill it through the setters and read it back through the getters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class GuideType implements Serializable {

	/**
	 * Fixed serialization id; changing it makes streams written with the current value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 5340885713799725676L;

	private Integer category;// 类目

	private String detail;// 详情

	/**
	 * Primitive int, so an unset id reads as 0 rather than null, unlike the Integer fields beside
	 * it.
	 */
	private int id;// 编号

	private String insertTime;// 插入时间

	private Integer isFromInterface;// 是否来自接口端

	private String name;// 名称

	private String parentCode;// 父级目录

	public Integer getCategory() {
		return category;
	}

	public String getDetail() {
		return detail;
	}

	public int getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public Integer getIsFromInterface() {
		return isFromInterface;
	}

	public String getName() {
		return name;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsFromInterface(Integer isFromInterface) {
		this.isFromInterface = isFromInterface;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

}
