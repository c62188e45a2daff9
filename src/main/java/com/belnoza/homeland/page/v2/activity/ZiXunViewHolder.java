/*
 * Holds the title text view of one list row, together with the adapter that created it.
 */
package com.belnoza.homeland.page.v2.activity;

import android.widget.TextView;

class ZiXunViewHolder {
	final ZiXunActivity$SafetyDynamicAdapter adapter;

	ZiXunViewHolder(ZiXunActivity$SafetyDynamicAdapter adapter) {
		this.adapter = adapter;
	}

	TextView titleView;
}
