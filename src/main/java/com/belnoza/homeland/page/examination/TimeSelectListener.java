/*
 * Stores the spinner's chosen AppointmentTimeSlot on the activity. Once an appointment date is
 * set, it also posts a message to the activity's refreshHandler, which then handles it from its
 * queue.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;

/**
 * 用户选择时间段事件
 */
class TimeSelectListener implements AdapterView.OnItemSelectedListener {
	final ExaminationYjBackCompleteActivity activity;

	TimeSelectListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.timeSlot = (AppointmentTimeSlot) activity.timeAdapter.mData.get(position);
		// With no date yet, only the slot is recorded. onNothingSelected keeps whatever slot was
		// chosen earlier.
		if (activity.appointmentDate != null
				&& !"".equals(activity.appointmentDate)) {
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
