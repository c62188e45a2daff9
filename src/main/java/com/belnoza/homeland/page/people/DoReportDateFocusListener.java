/*
 * On any focus change, gained or lost, while the activity's enabled flag is set, appends
 * formatDate's year-month-day text and a comma to the content field. It then clears the flag, so
 * this happens only once.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DoReportDateFocusListener implements View.OnFocusChangeListener {
	final DoReportActivity activity;

	DoReportDateFocusListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean focus) {
		if (activity.enabled) {
			StringBuilder aa = new StringBuilder(String.valueOf(activity.formatDate("yyyy年MM月dd日")));
			activity.contentEdit.append(aa.append(",").toString());
			activity.enabled = false;
		}
	}
}
