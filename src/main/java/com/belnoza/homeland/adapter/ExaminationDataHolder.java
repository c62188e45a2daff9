package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class ExaminationDataHolder {
	/**
	 * Holds the row views for one examination date: the date and its weekday.
	 */
	final ExaminationDataAdapter adapter;

	public ExaminationDataHolder(ExaminationDataAdapter examinationdataadapter) {
		adapter = examinationdataadapter;
	}
	public TextView dateText, weekText;
}
