/*
 * A package-private holder for the six text views of one pregnancy-risk row, with a reference to
 * its PregnanLsAdapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * 妊娠风险单元格内的控件对象
 */
class PregnanLsViewHolder {
	final PregnanLsAdapter adapter;
	PregnanLsViewHolder(PregnanLsAdapter pregnanlsadapter) {
		adapter = pregnanlsadapter;
	}
	TextView titleView, contentView, timeView, unitView, typeView, statusView;
}
