package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * A page of the safety sub-app's contents list: {"date": {"totalnum": .., "list": [..]}}.
 */
public class SafetyDynamic implements Serializable {
	private SafetyDynamic$MyData date;

	public SafetyDynamic$MyData getDate() {
		return date;
	}

	public void setDate(SafetyDynamic$MyData date) {
		this.date = date;
	}
}
