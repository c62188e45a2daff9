package com.belnoza.homeland.adapter;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds one single-choice row's layout, title and radio button.
 */
class WifiVoteViewHolder {
	LinearLayout layout;
	TextView titleView;
	RadioButton radioButton;
	final WifiVoteAdapter outerAdapter;
	WifiVoteViewHolder(WifiVoteAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
