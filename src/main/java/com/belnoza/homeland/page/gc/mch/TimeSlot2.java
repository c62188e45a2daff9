package com.belnoza.homeland.page.gc.mch;

/**
 * One row of the fixed time list: its text (the appointment time sent) and its number.
 */
public class TimeSlot2 {
	final ExaminationCompleteActivity activity;
	private String label;
	private int value;

	public TimeSlot2(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
