/*
 * Serializable guide entry for one service matter, held as fourteen string fields. They say where
 * and by whom the matter is handled, what it costs, who may apply, which documents to bring and
 * how long it takes. Each field has a plain getter and setter with no checks, so any of them may
 * be null until set.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 办事事项指南
 */
public class ServiceItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String address;
	private String adminOrg;
	/**
	 * The charge is free text, not a number, so amounts come exactly as given.
	 */
	private String charge;
	private String conditions;
	private String legalBasis;
	/**
	 * legalPeriod and promisedPeriod are both plain text; nothing here parses or compares them.
	 */
	private String legalPeriod;
	private String phone;
	private String promisedPeriod;
	private String serviceAgent;
	private String serviceObject;
	/**
	 * The whole list of documents is held as one string; any splitting is left to whoever reads
	 * it.
	 */
	private String submitDocuments;
	private String timeCost;
	/**
	 * The counter procedure is likewise one unparsed string.
	 */
	private String windowProcess;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAdminOrg() {
		return adminOrg;
	}

	public void setAdminOrg(String adminOrg) {
		this.adminOrg = adminOrg;
	}

	public String getCharge() {
		return charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public String getLegalBasis() {
		return legalBasis;
	}

	public void setLegalBasis(String legalBasis) {
		this.legalBasis = legalBasis;
	}

	public String getLegalPeriod() {
		return legalPeriod;
	}

	public void setLegalPeriod(String legalPeriod) {
		this.legalPeriod = legalPeriod;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPromisedPeriod() {
		return promisedPeriod;
	}

	public void setPromisedPeriod(String promisedPeriod) {
		this.promisedPeriod = promisedPeriod;
	}

	public String getServiceAgent() {
		return serviceAgent;
	}

	public void setServiceAgent(String serviceAgent) {
		this.serviceAgent = serviceAgent;
	}

	public String getServiceObject() {
		return serviceObject;
	}

	public void setServiceObject(String serviceObject) {
		this.serviceObject = serviceObject;
	}

	public String getSubmitDocuments() {
		return submitDocuments;
	}

	public void setSubmitDocuments(String submitDocuments) {
		this.submitDocuments = submitDocuments;
	}

	public String getTimeCost() {
		return timeCost;
	}

	public void setTimeCost(String timeCost) {
		this.timeCost = timeCost;
	}

	public String getWindowProcess() {
		return windowProcess;
	}

	public void setWindowProcess(String windowProcess) {
		this.windowProcess = windowProcess;
	}
}
