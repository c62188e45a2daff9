/*
 * Time-set listener that stores the picked hour and minute in the activity. It writes them into
 * the EditText it was built with as hour:minute.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

class SubmitTimePickerListener implements TimePickerDialog.OnTimeSetListener {
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		activity.hour = hourOfDay;
		activity.minute = minute;
		// No zero padding is applied, so hour 9 and minute 5 show as 9:5.
		editText.setText(new StringBuilder().append(activity.hour).append(":")
				.append(activity.minute).toString());
	}

	SubmitTimePickerListener(GACMASubmitActivity activity2, EditText editText2) {
		activity = activity2;
		editText = editText2;
	}

	final GACMASubmitActivity activity;
	private final EditText editText;
}
