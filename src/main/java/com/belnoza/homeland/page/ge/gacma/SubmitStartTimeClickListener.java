/*
 * Opens a time picker through showPicker with type 1, targeting the start time field, when
 * clicked.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class SubmitStartTimeClickListener implements View.OnClickListener {
	final GACMASubmitActivity activity;
	SubmitStartTimeClickListener(GACMASubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPicker(1, activity.startTimeEdit).show();
	}
}
