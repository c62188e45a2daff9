/*
 * Stores the time slot picked in the activity's spinner, and asks the activity to refresh through
 * refreshHandler once an appointment date has been chosen.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;

class HjBackSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ExaminationHjBackCompleteActivity activity;
	HjBackSpinnerListener(ExaminationHjBackCompleteActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The spinner position indexes timeAdapter.mData directly.
		activity.timeSlotProvider = (BackCompleteTimeSlot) activity.timeAdapter.mData.get(position);
		if(activity.appointmentDate != null && !"".equals(activity.appointmentDate)){
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}
	/**
	 * Losing the selection keeps the last stored slot.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
