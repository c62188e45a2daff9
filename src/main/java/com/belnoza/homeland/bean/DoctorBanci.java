/*
 * Serializable bean of thirteen String fields, read and written through plain getters and setters
 * that do no checks. Every value, including PlanTempCount and RemainSource, is kept as a String,
 * so a caller that needs a number has to parse it and handle null or non-numeric text itself.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class DoctorBanci implements Serializable{	
	
	private String code;
	private String name;
	/**
	 * The capitalised field names differ from their accessor names (ID against getID, LocationId
	 * against getLocationId), so anything that maps by field name sees different keys than
	 * anything that maps by accessor; keep both in step when renaming.
	 */
	private String ID;
	private String LocationId;
	private String LocationName;
	private String RegDate;
	private String RegTimeSpanPlan;
	private String PlanTempCount;
	private String TimeSpanName;
	private String TimeSpanId;
	private String RegTypeId;
	private String RegTypeName;
	private String RemainSource;
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		// The parameter iD is assigned to the field ID; no this prefix is needed because the two
		// names differ in case.
		ID = iD;
	}
	public String getLocationId() {
		return LocationId;
	}
	public void setLocationId(String locationId) {
		LocationId = locationId;
	}
	public String getLocationName() {
		return LocationName;
	}
	public void setLocationName(String locationName) {
		LocationName = locationName;
	}
	public String getRegDate() {
		return RegDate;
	}
	public void setRegDate(String regDate) {
		RegDate = regDate;
	}
	public String getRegTimeSpanPlan() {
		return RegTimeSpanPlan;
	}
	public void setRegTimeSpanPlan(String regTimeSpanPlan) {
		RegTimeSpanPlan = regTimeSpanPlan;
	}
	public String getPlanTempCount() {
		return PlanTempCount;
	}
	public void setPlanTempCount(String planTempCount) {
		PlanTempCount = planTempCount;
	}
	public String getTimeSpanName() {
		return TimeSpanName;
	}
	public void setTimeSpanName(String timeSpanName) {
		TimeSpanName = timeSpanName;
	}
	public String getTimeSpanId() {
		return TimeSpanId;
	}
	public void setTimeSpanId(String timeSpanId) {
		TimeSpanId = timeSpanId;
	}
	public String getRegTypeId() {
		return RegTypeId;
	}
	public void setRegTypeId(String regTypeId) {
		RegTypeId = regTypeId;
	}
	public String getRegTypeName() {
		return RegTypeName;
	}
	public void setRegTypeName(String regTypeName) {
		RegTypeName = regTypeName;
	}
	public String getRemainSource() {
		return RemainSource;
	}
	public void setRemainSource(String remainSource) {
		RemainSource = remainSource;
	}
	
	
}
