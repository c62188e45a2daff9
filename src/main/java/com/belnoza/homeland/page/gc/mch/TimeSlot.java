package com.belnoza.homeland.page.gc.mch;

/**
 * One row of the fixed time list of the re-submit screen: its text and its number.
 */
public class TimeSlot {
	final ExaminationBackCompleteActivity activity;
	private String time;
	private int index;

	public TimeSlot(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
