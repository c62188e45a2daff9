/*
 * Builds the month grid once in the constructor. It fixes the open window from today at midnight,
 * moves to the 1st of the target month, steps back to the Sunday before it, and collects whole
 * weeks. Each list row then draws seven cells from that flat day list, greying any day outside the
 * month or the window.
 */
package com.belnoza.homeland.page.gc.mch.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
 * Calendar of a month (the current one moved by monthOffset), one week (Sunday first) per row.
 * Only days from today up to 22 days ahead can be picked; a pick returns "date" and "dateSimple"
 * to the calling activity with result code 1, as DateAdapter2 does for the next month.
 */
public class DateAdapter extends BaseAdapter {

	final Activity calendarActivity;
	final int currentMonth;
	final String yearAndMonth;
	final String yearAndMonthSimple;
	final Date firstOpenDay;
	final Date lastOpenDay;
	private final List<Date> days = new ArrayList<Date>();

	public DateAdapter(Activity activity, int monthOffset, ListView listView) {
		calendarActivity = activity;
		Calendar calendar = Calendar.getInstance();
		// Clearing the time fields makes firstOpenDay midnight today, so today itself is not
		// before the bound and stays open.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		firstOpenDay = calendar.getTime();
		// Twenty-two days from today's midnight: if today is the 1st, the last open day is the
		// 23rd at midnight, and !after keeps that whole day open.
		calendar.add(Calendar.DAY_OF_MONTH, 7 + 15);
		lastOpenDay = calendar.getTime();
		calendar.setTime(firstOpenDay);
		calendar.add(Calendar.MONTH, monthOffset);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		currentMonth = calendar.get(Calendar.MONTH);
		yearAndMonth = new SimpleDateFormat("yyyy年M月").format(calendar.getTime());
		yearAndMonthSimple = new SimpleDateFormat("yyyy-M-").format(calendar.getTime());
		// Steps back to the Sunday that starts the first week. A month beginning on a Wednesday
		// (DAY_OF_WEEK 4) moves by 1 - 4 = -3 days.
		calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
		// After each week the loop tests the next Sunday and stops once it falls outside the
		// month. The last row therefore holds the month's final day, and days of the neighbouring
		// months fill the edges.
		do {
			for (int i = 0; i < 7; i++) {
				days.add(calendar.getTime());
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		} while (calendar.get(Calendar.MONTH) == currentMonth);
	}

	boolean isOpen(Date date) {
		// Days shown from a neighbouring month fail the month test even inside the window, so each
		// open day can only be picked on its own month's page.
		return date.getMonth() == currentMonth && !date.before(firstOpenDay) && !date.after(lastOpenDay);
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
		// A new row is built on every call and convertView is not reused, so each cell's listener
		// captures its own date.
		LinearLayout row = new LinearLayout(calendarActivity);
		for (int i = 0; i < 7; i++) {
			final Date date = days.get(position * 7 + i);
			TextView cell = new TextView(calendarActivity);
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(0, 20, 0, 20);
			cell.setText(String.valueOf(date.getDate()));
			cell.setTextColor(isOpen(date) ? Color.BLACK : Color.LTGRAY);
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isOpen(date)) {
						Intent intent = calendarActivity.getIntent();
						Bundle bundle = new Bundle();
						// No zero padding: the 5th gives the yyyy年M月 prefix plus 5日, and
						// dateSimple gives the yyyy-M- prefix plus 5.
						bundle.putString("date", yearAndMonth + date.getDate() + "日");
						bundle.putString("dateSimple", yearAndMonthSimple + date.getDate());
						intent.putExtras(bundle);
						calendarActivity.setResult(1, intent);
						calendarActivity.finish();
					}
				}
			});
			row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		return row;
	}
}
