/*
 * Serializable bean for one department in a report: a name, a summary and the list of
 * ProjectPortfolio entries under it.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

public class MedicalDepartment implements Serializable{	
	
	private String departmentName;
	private String summary;
	/**
	 * The list is stored and returned as given, so changes made through the getter's list show in
	 * this object.
	 */
	private List<ProjectPortfolio> projectPortfolioList;
	public String getDepartmentName() {
		return departmentName;
	}
	public List<ProjectPortfolio> getProjectPortfolioList() {
		return projectPortfolioList;
	}
	public String getSummary() {
		return summary;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public void setProjectPortfolioList(
			List<ProjectPortfolio> projectPortfolioList) {
		this.projectPortfolioList = projectPortfolioList;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
}
