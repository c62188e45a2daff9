/*
 * Holder for one date cell of the doctor screen: the text shown and whether it is selected, which
 * DoctorAdapterHolder reads to colour the cell. The activity reference is kept but not read here.
 */
package com.belnoza.homeland.page.v2.yiliao;

/**
 * One date cell of the doctor screen's date grid.
 */
class DoctorDateItem {
	final ChooseDoctorActivity activity;
	private String text;
	private boolean selected;

	DoctorDateItem(ChooseDoctorActivity activity) {
		this.activity = activity;
	}

	String getText() {
		return text;
	}

	void setText(String text) {
		this.text = text;
	}

	boolean isSelected() {
		return selected;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
	}
}
