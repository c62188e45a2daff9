/*
 * Draws the month after the current one in a ListView, one row of seven cells per week starting on
 * Sunday. The constructor computes everything once: how many leading days are bookable, two
 * labels, and the dates from the Sunday on or before the 1st to the end of the last week.
 * getCount, getItem and getView all slice that list in sevens.
 */
package com.belnoza.homeland.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar of the next month, one week (Sunday first) per row. Only its first nowMonthShowDay
 * days, the ones still inside the booking window of 22 days from today, can be picked.
 */
public class DateAdapter2 extends BaseAdapter {

	Activity calendarActivity;
	int currentMonth;
	int nowMonthShowDay;
	String yearAndMonth;
	String yearAndMonthSimple;
	private final List<Date> days = new ArrayList<Date>();

	public DateAdapter2(Activity activity, ListView listView) {
		calendarActivity = activity;
		Calendar calendar = Calendar.getInstance();
		// Counts the next month's days that fall within 22 days of today, as today + 22 minus the
		// days in this month. For example, the 20th of a 30-day month gives 20 + 22 - 30 = 12, so
		// days 1 to 12 are open; a result of 0 or less opens none.
		nowMonthShowDay = calendar.get(Calendar.DAY_OF_MONTH) + 7 + 15
				- calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.MONTH, 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		currentMonth = calendar.get(Calendar.MONTH);
		yearAndMonth = new SimpleDateFormat("yyyy年M月").format(calendar.getTime());
		yearAndMonthSimple = new SimpleDateFormat("yyyy-M-").format(calendar.getTime());
		// SUNDAY is 1, so this steps back 0 to 6 days to the Sunday that starts the first row.
		calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
		// Adds whole weeks until the next week would begin outside the month, so every row is full
		// and the last row may spill into the following month.
		do {
			for (int i = 0; i < 7; i++) {
				days.add(calendar.getTime());
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		} while (calendar.get(Calendar.MONTH) == currentMonth);
	}

	@Override
	public int getCount() {
		return days.size() / 7;
	}

	@Override
	public Object getItem(int position) {
		return days.subList(position * 7, position * 7 + 7);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is built on every call; convertView is not reused.
		LinearLayout row = new LinearLayout(calendarActivity);
		for (int i = 0; i < 7; i++) {
			Date date = days.get(position * 7 + i);
			TextView cell = new TextView(calendarActivity);
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(0, 20, 0, 20);
			cell.setText(String.valueOf(date.getDate()));
			// Days of other months and days past nowMonthShowDay are greyed. Date.getMonth and
			// Calendar.MONTH are both 0-based, so they compare directly.
			boolean open = date.getMonth() == currentMonth && date.getDate() <= nowMonthShowDay;
			cell.setTextColor(open ? Color.BLACK : Color.LTGRAY);
			cell.setOnClickListener(new DateCellClickListener(this, date, String.valueOf(date.getDate())));
			row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		return row;
	}
}
