/*
 * Holds one expert's record: name, specialty, department details, working hours, introduction,
 * booking and deletion flags, department link and image address. Each field has a getter returning
 * it and a setter assigning it directly, with no checks or conversion.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 专家实体类
 */
public class Experts implements Serializable {

	/**
	 * Left at 1L; changing it makes streams written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long id; 
	private String name;
	private String beGoodAt;//擅长
	private String departmentDesc;//所属科室简介
	private String expertsType;//专家类型
	private String workTime;//工作时间
	private String introduction;//简介
	private String createTime;//创建时间
	/**
	 * A String, not a boolean, so any text is stored and callers must agree on its values.
	 */
	private String isBooking;//是否开放预约
	/**
	 * A primitive int, so a fresh instance reads 0; the setter takes any int.
	 */
	private int isDelete;//是否删除
	/**
	 * A Long that is null until set; this class does not keep departmentType or departmentDesc in
	 * step with it.
	 */
	private Long fkDepartmentId;
	private String departmentType;
	private String imageUrl; 
	
	
	
	public Long getId() {
		return id;
	}
	public String getBeGoodAt() {
		return beGoodAt;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDepartmentDesc() {
		return departmentDesc;
	}
	public String getDepartmentType() {
		return departmentType;
	}
	public String getExpertsType() {
		return expertsType;
	}
	public Long getFkDepartmentId() {
		return fkDepartmentId;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getIsBooking() {
		return isBooking;
	}
	public int getIsDelete() {
		return isDelete;
	}
	public String getName() {
		return name;
	} 
	public String getWorkTime() {
		return workTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setBeGoodAt(String beGoodAt) {
		this.beGoodAt = beGoodAt;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDepartmentDesc(String departmentDesc) {
		this.departmentDesc = departmentDesc;
	}
	public void setDepartmentType(String departmentType) {
		this.departmentType = departmentType;
	}
	public void setExpertsType(String expertsType) {
		this.expertsType = expertsType;
	}
	public void setFkDepartmentId(Long fkDepartmentId) {
		this.fkDepartmentId = fkDepartmentId;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setIsBooking(String isBooking) {
		this.isBooking = isBooking;
	}
	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}
	public void setName(String name) {
		this.name = name;
	} 
	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}
	
}
