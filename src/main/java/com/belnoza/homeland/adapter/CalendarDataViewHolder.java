package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class CalendarDataViewHolder {
	/**
	 * Holds the row views for one examination date: the date and its weekday.
	 */
	final CalendarDataAdapter adapter;

	public CalendarDataViewHolder(CalendarDataAdapter adapter) {
		this.adapter = adapter;
	}
	public TextView dateView, contentView;
}
