/*
 * Opens a time picker through showPicker with type 1, with the end time field as its target.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class SubmitEndTimeClickListener implements View.OnClickListener {
	final GACMASubmitActivity activity;
	SubmitEndTimeClickListener(GACMASubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPicker(1, activity.endTimeEdit).show();
	}
}
