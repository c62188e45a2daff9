/*
 * Serializable bean for an examination report: personal and check details as Strings, plus a list
 * of MedicalDepartment entries that in turn hold ProjectPortfolio and ProjectCode items. Most
 * getters return the stored value. The three date getters instead treat their field as a count of
 * milliseconds and format it as yyyy-MM-dd through DateUtil on every call. Setters store the raw
 * value, so for those dates set and get are not symmetric.
 */
package com.belnoza.homeland.bean;

import android.text.TextUtils;

import com.belnoza.homeland.util.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 *体检报告bean
 */
public class PhysicalExaminationReport implements Serializable{	
	
	private String date;//打印日期
	private String checkNo;//体检编码
	private String name;//姓名
	private String gender;//性别
	private String age;//年龄
	private String maritalStatus;//婚姻状况
	private String idCard;//身份证号
	private String nativePlace;//籍贯
	private String occupation;//职业
	private String workUnit;//工作单位
	private String address;//住址
	private String checkDate;//体检日期
	private String overview;//概述
	private String advice;//建议
	private String auditPhysician;//审核医生
	private String report;//备注
	private String printDate;//报告日期
	private String note; //检验结果异常警示语
	private String officialSeal; //公章名称
	/**
	 * Stored and returned as given; a list that was never set stays null.
	 */
	private List<MedicalDepartment> medicalDepartmentList;
	public String getAddress() {
		return address;
	}
	public String getAdvice() {
		return advice;
	}
	public String getAge() {
		return age;
	}
	public String getAuditPhysician() {
		return auditPhysician;
	}
	public String getCheckDate() {
		// An empty or null value is returned as it is. Otherwise Long.parseLong runs, so text that
		// is not a whole number, such as "abc" or a string already in yyyy-MM-dd form, throws
		// NumberFormatException.
		return !TextUtils.isEmpty(checkDate)? DateUtil.format(new Date(Long.parseLong(checkDate)), "yyyy-MM-dd") : checkDate;
	}
	
	public String getCheckNo() {
		return checkNo;
	}
	public String getDate() {
		// Same conversion as getCheckDate; passing this result back into setDate would store text
		// that the next call cannot parse.
		return !TextUtils.isEmpty(date)? DateUtil.format(new Date(Long.parseLong(date)), "yyyy-MM-dd") : date;
	}
	
	public String getGender() {
		return gender;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	
	public List<MedicalDepartment> getMedicalDepartmentList() {
		return medicalDepartmentList;
	}
	public String getName() {
		return name;
	}
	public String getNativePlace() {
		return nativePlace;
	}
	public String getNote() {
		return note;
	}
	public String getOccupation() {
		return occupation;
	}
	public String getOfficialSeal() {
		return officialSeal;
	}
	public String getOverview() {
		return overview;
	}
	public String getPrintDate() {
		// printDate follows the same millisecond rule, so all three raw date fields must come from
		// a source that gives whole-number epoch times.
		return !TextUtils.isEmpty(printDate)? DateUtil.format(new Date(Long.parseLong(printDate)), "yyyy-MM-dd") : printDate;
	}
	public String getReport() {
		return report;
	}
	public String getWorkUnit() {
		return workUnit;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAdvice(String advice) {
		this.advice = advice;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setAuditPhysician(String auditPhysician) {
		this.auditPhysician = auditPhysician;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public void setMedicalDepartmentList(
			List<MedicalDepartment> medicalDepartmentList) {
		this.medicalDepartmentList = medicalDepartmentList;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
	public void setOfficialSeal(String officialSeal) {
		this.officialSeal = officialSeal;
	}
	public void setOverview(String overview) {
		this.overview = overview;
	}
	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}
	public void setReport(String report) {
		this.report = report;
	}
	public void setWorkUnit(String workUnit) {
		this.workUnit = workUnit;
	}
}
