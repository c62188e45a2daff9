/*
 * Serializable bean that groups a project name, a summary and a doctor entry with the list of
 * ProjectCode items beneath it; MedicalDepartment holds lists of these.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 *检查或者取材
 */
public class ProjectPortfolio implements Serializable{	
	
	private String projectName;
	private String summary;
	private String medicalDoctor;
	/**
	 * The list reference is kept as passed in, so edits made through getProjectCodeList change
	 * this object too, and null is returned until it is set.
	 */
	private List<ProjectCode> projectCodeList;
	public String getMedicalDoctor() {
		return medicalDoctor;
	}
	public List<ProjectCode> getProjectCodeList() {
		return projectCodeList;
	}
	public String getProjectName() {
		return projectName;
	}
	public String getSummary() {
		return summary;
	}
	public void setMedicalDoctor(String medicalDoctor) {
		this.medicalDoctor = medicalDoctor;
	}
	public void setProjectCodeList(List<ProjectCode> projectCodeList) {
		this.projectCodeList = projectCodeList;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
}
