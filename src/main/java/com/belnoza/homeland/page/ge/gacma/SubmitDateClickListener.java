/*
 * Opens a date picker, type 0 in showPicker, for the reservation date field when clicked.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class SubmitDateClickListener implements View.OnClickListener {
	final GACMASubmitActivity activity;
	SubmitDateClickListener(GACMASubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPicker(0, activity.dateEdit).show();
	}
}
