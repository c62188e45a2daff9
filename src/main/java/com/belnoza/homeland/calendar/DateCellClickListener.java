/*
 * Turns a tap on a calendar day cell into the calendar activity's result. The chosen date text
 * goes back through the launching intent, and the activity closes.
 */
package com.belnoza.homeland.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Date;

class DateCellClickListener implements View.OnClickListener {
	private final Date date;
	private final String suffix;
	final DateAdapter2 adapter;
	

	DateCellClickListener(DateAdapter2 adapter, Date date, String suffix) {
		this.adapter = adapter;
		this.date = date;
		this.suffix = suffix;
	}

	@Override
	public void onClick(View v) {
		// Taps on days outside the adapter's current month, or after nowMonthShowDay, do nothing.
		if (adapter.currentMonth == date.getMonth()&& date.getDate()<=adapter.nowMonthShowDay){
			Intent intent = adapter.calendarActivity.getIntent();
			Bundle bundle = new Bundle();
			bundle.putString("date",adapter.yearAndMonth+ suffix + "日");
			bundle.putString("dateSimple",adapter.yearAndMonthSimple+ suffix);
			intent.putExtras(bundle);
			adapter.calendarActivity.setResult(1, intent);
			adapter.calendarActivity.finish();
		}
	}
}
