/*
 * A plain holder with no behaviour: the owning adapter is fixed at construction, and the time
 * TextView field is left for others to fill.
 */
package com.belnoza.homeland.page.gc.mch;

import android.widget.TextView;

/**
 * Row holder of ExaminationBackCompleteActivity.TimeViewAdapter: the time text.
 */
public final class TimeSlotViewHolder {
	final ExaminationBackCompleteActivity$TimeViewAdapter adapter;
	TextView textView;

	public TimeSlotViewHolder(ExaminationBackCompleteActivity$TimeViewAdapter adapter) {
		this.adapter = adapter;
	}
}
