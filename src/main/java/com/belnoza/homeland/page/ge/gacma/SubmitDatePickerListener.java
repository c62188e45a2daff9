/*
 * Date-set listener that stores the picked date in the activity's year, month and day fields. It
 * writes the date into the EditText it was built with as year-month-day.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class SubmitDatePickerListener implements DatePickerDialog.OnDateSetListener {
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.year = year;
		activity.month = monthOfYear;
		activity.day = dayOfMonth;

		// The picker's month is zero-based, so 1 is added for display. For example, monthOfYear 2
		// with day 5 shows as "-3-5", with no zero padding.
		editText.setText(new StringBuilder().append(activity.year).append("-")
				.append(activity.month + 1).append("-").append(activity.day)
				.toString());
	}

	SubmitDatePickerListener(GACMASubmitActivity activity2, EditText editText2) {
		activity = activity2;
		editText = editText2;
	}

	final GACMASubmitActivity activity;
	private final EditText editText;
}
