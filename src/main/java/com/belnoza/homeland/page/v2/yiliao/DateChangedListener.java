package com.belnoza.homeland.page.v2.yiliao;

import android.widget.DatePicker;

/**
 * A date turned in the dialog is written to the birthday field (yyyy-MM-dd).
 */
class DateChangedListener implements DatePicker.OnDateChangedListener {

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		DingdanActivity.his_birthday.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
	}
}
