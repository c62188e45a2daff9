/*
 * Prefills contentEdit with today's date, in a year-month-day pattern followed by a comma, the
 * first time focus changes.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DateFocusListener2 implements View.OnFocusChangeListener {

	final DirtyAndMessyDoReportActivity activity;

	DateFocusListener2(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both gaining and losing focus, but clearing locateEnabled means the date is
		// appended only once until the flag is set again.
		if (activity.locateEnabled) {
			activity.contentEdit.append(new StringBuilder().append(activity.formatNow("yyyy年MM月dd日")).append(",").toString());
			activity.locateEnabled = false;
		}
	}

}
