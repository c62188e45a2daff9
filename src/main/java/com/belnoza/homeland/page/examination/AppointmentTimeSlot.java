/*
 * Plain holder for one appointment period: a numeric id and a display string. The display string
 * is what the submit step copies into the examination as the appointment time.
 */
package com.belnoza.homeland.page.examination;

/**
 * 预约时间段
 */
public class AppointmentTimeSlot {

	/** 编号 */
	private Integer slotId;
	/** 时间段名称 */
	private String slotTime;
	final ExaminationYjBackCompleteActivity activity;

	public AppointmentTimeSlot(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}
	public String getSlotTime() {
		return slotTime;
	}

	public void setSlotId(Integer slotId) {
		this.slotId = slotId;
	}

	public void setSlotTime(String slotTime) {
		this.slotTime = slotTime;
	}

}
