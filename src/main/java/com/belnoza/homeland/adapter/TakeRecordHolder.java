package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.TakeAPicture;

/**
 * One row of the photo-report records: summary, address and the record it shows.
 */
final class TakeRecordHolder {
	final TakeRecordAdapter adapter;
	TextView summaryText;
	TextView addressText;
	TakeAPicture picture;

	TakeRecordHolder(TakeRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
