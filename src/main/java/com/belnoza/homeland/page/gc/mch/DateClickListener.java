package com.belnoza.homeland.page.gc.mch;

import android.content.Intent;
import android.view.View;

/**
 * Opens the calendar; it answers with result code 1 and the extras "date" and "dateSimple".
 */
class DateClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	DateClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, CalendarActivity.class), 1);
	}
}
