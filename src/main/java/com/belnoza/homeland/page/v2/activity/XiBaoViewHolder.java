/*
 * Holds the title text view of one list row, together with the adapter that created it.
 */
package com.belnoza.homeland.page.v2.activity;

import android.widget.TextView;

class XiBaoViewHolder {
	final XiBaoActivity$SafetyDynamicAdapter adapter;

	XiBaoViewHolder(XiBaoActivity$SafetyDynamicAdapter safetydynamicadapter) {
		adapter = safetydynamicadapter;
	}

	TextView titleView;
}
