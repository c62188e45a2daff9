/*
 * Holds the title and date text views of one list row, together with the adapter that created it.
 */
package com.belnoza.homeland.page.v2.activity;

import android.widget.TextView;

class PublicViewHolder {
	final PublicActivity$SafetyDynamicAdapter adapter;

	PublicViewHolder(PublicActivity$SafetyDynamicAdapter safetydynamicadapter) {
		adapter = safetydynamicadapter;
	}

	TextView titleView;
	TextView dateView;
}
