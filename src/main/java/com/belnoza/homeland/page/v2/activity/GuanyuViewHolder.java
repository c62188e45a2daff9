/*
 * Holds the title and date text views of one list row, together with the adapter that created it.
 */
package com.belnoza.homeland.page.v2.activity;

import android.widget.TextView;

class GuanyuViewHolder {
	final GuanyuActivity$SafetyDynamicAdapter adapter;

	GuanyuViewHolder(GuanyuActivity$SafetyDynamicAdapter safetyDynamicAdapter) {
		adapter = safetyDynamicAdapter;
	}

	TextView titleView;
	TextView dateView;
}
