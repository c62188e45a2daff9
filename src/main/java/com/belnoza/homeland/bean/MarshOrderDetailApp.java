/*
 * Pairs one MarshOrder with one MarshOrderDetail so both travel as a single object; either part
 * stays null until set, and unlike its parts this class does not implement Serializable.
 */
package com.belnoza.homeland.bean;

public class MarshOrderDetailApp {

	private MarshOrder marshOrder;// marsh_order

	private MarshOrderDetail marshOrderDetail;// marsh_order_detail

	public MarshOrder getMarshOrder() {
		return marshOrder;
	}

	public MarshOrderDetail getMarshOrderDetail() {
		return marshOrderDetail;
	}

	public void setMarshOrder(MarshOrder marshOrder) {
		this.marshOrder = marshOrder;
	}

	public void setMarshOrderDetail(MarshOrderDetail marshOrderDetail) {
		this.marshOrderDetail = marshOrderDetail;
	}

}
