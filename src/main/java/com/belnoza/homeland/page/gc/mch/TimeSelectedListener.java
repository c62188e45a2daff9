package com.belnoza.homeland.page.gc.mch;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked time; once a date is chosen, the remaining count is asked for again.
 */
class TimeSelectedListener implements AdapterView.OnItemSelectedListener {
	final ExaminationCompleteActivity activity;

	TimeSelectedListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.timeSlot = (TimeSlot2) activity.timeAdapter.mData.get(position);
		if (activity.dateSimple != null && !"".equals(activity.dateSimple)) {
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
