package com.belnoza.homeland.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the container, checkbox and text views of one ListCheckAdapter row.
 */
class ListCheckViewHolder {
	final ListCheckAdapter adapter;

	ListCheckViewHolder(ListCheckAdapter a) {
		adapter = a;
	}

	LinearLayout container;
	CheckBox checkBox;
	TextView textView;
}
