/*
 * Groups a department's type, description, delete flag, creation time and its list of Experts into
 * one serializable bean.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

public class Department implements Serializable
{
	/**
	 * The version id is 1L. Changing it breaks reading back Department objects serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private String departmentType;
	private String departmentDesc;
	private int isDelete;
	private String createTime;
	/**
	 * Serializing a Department also writes this list. The list class and every Experts element
	 * must be serializable, or writing fails with NotSerializableException.
	 */
	private List<Experts> expertsList;
	
	public String getCreateTime()
	{
		return createTime;
	}
	
	public String getDepartmentDesc()
	{
		return departmentDesc;
	}
	
	public String getDepartmentType()
	{
		return departmentType;
	}
	
	/**
	 * Returns this same list object, so changes made by the caller show up in the bean.
	 */
	public List<Experts> getExpertsList()
	{
		return expertsList;
	}
	
	public Long getId()
	{
		return id;
	}
	
	public int getIsDelete()
	{
		return isDelete;
	}
	
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	
	public void setDepartmentDesc(String departmentDesc)
	{
		this.departmentDesc = departmentDesc;
	}
	
	public void setDepartmentType(String departmentType)
	{
		this.departmentType = departmentType;
	}
	
	public void setExpertsList(List<Experts> expertsList)
	{
		this.expertsList = expertsList;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setIsDelete(int isDelete)
	{
		this.isDelete = isDelete;
	}
				
}
