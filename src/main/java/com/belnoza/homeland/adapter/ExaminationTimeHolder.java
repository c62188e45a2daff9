package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class ExaminationTimeHolder {
	/**
	 * Holds the row view for one booking period.
	 */
	final ExaminationTimeAdapter adapter;

	public ExaminationTimeHolder(ExaminationTimeAdapter adapter) {
		this.adapter = adapter;
	}
	public TextView timeText;
}
