/*
 * Serializable bean for one booking record, holding an id, a date and a ticket name as Strings.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class OrderRecord implements Serializable {

	private static final long serialVersionUID = -7622394298946247769L;
	private String date;
	/**
	 * The id is a String here, unlike the numeric ids of the order beans.
	 */
	private String id;
	private String ticketsName;

	public String getDate() {
		return date;
	}

	public String getId() {
		return id;
	}

	public String getTicketsName() {
		return ticketsName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTicketsName(String ticketsName) {
		this.ticketsName = ticketsName;
	}

}
