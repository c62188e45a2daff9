/*
 * Serializable bean for one guide record with a name, a data type and two submission time fields.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing members changes it.
 */
public class JMQYGuide implements Serializable {

	/**
	 * Shared by reference with callers and independent of submitDate; setting one never updates
	 * the other.
	 */
	private Date dataTime;// 提交时间

	private String dataType;// 数据类型

	private Long id;// 编号

	private String name;// 名称

	private String submitDate;// 提交时间

	public Date getDataTime() {
		return dataTime;
	}

	public String getDataType() {
		return dataType;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setDataTime(Date dataTime) {
		this.dataTime = dataTime;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

}
