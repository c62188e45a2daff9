package com.belnoza.homeland.page.gc.mch;

import android.widget.TextView;

/**
 * Row holder of TimeViewAdapter: the time text.
 */
public final class TimeSlotHolder {
	final TimeViewAdapter adapter;
	TextView textView;

	public TimeSlotHolder(TimeViewAdapter adapter) {
		this.adapter = adapter;
	}
}
