/*
 * Carries one message's id, title, publish time, read status, type and an extra untyped payload as
 * a Serializable bean whose setters store values without checks.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息信息实体类
 */
public class AppMessageDataInfo implements Serializable {
	
	private static final long serialVersionUID = -7241594227973164178L;
	/**
	 * 信息id
	 */
	private String dataId;
	/**
	 * 信息标题
	 */
	private String dataTitle;
	/**
	 * 信息发布时间
	 */
	private Date dataTime;
	/**
	 * 信息发布时间(字符串)
	 */
	private String dataTimeStr;
	/**
	 * 信息已读状态
	 */
	private String dataReadStatus;
	/**
	 * 信息类型
	 */
	private String dataType;

	/**
	 * Untyped attachment; serializing the bean succeeds only if the object stored here is itself
	 * Serializable, otherwise writeObject throws NotSerializableException.
	 */
	private Object obj;
	

	public String getDataId() {
		return dataId;
	}
	public String getDataReadStatus() {
		return dataReadStatus;
	}
	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this bean;
	 * setDataTime does not update dataTimeStr, so the two times can disagree.
	 */
	public Date getDataTime() {
		return dataTime;
	}
	public String getDataTimeStr() {
		return dataTimeStr;
	}
	public String getDataTitle() {
		return dataTitle;
	}
	
	public String getDataType() {
		return dataType;
	}
	public Object getObj() {
		return obj;
	}
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	public void setDataReadStatus(String dataReadStatus) {
		this.dataReadStatus = dataReadStatus;
	}
	public void setDataTime(Date dataTime) {
		this.dataTime = dataTime;
	}
	public void setDataTimeStr(String dataTimeStr) {
		this.dataTimeStr = dataTimeStr;
	}
	public void setDataTitle(String dataTitle) {
		this.dataTitle = dataTitle;
	}
	
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public void setObj(Object obj) {
		this.obj = obj;
	}
	
}
