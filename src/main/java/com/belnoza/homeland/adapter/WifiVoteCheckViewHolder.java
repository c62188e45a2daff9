/*
 * Caches one checkbox vote row's layout, title and checkbox, together with the adapter that
 * created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class WifiVoteCheckViewHolder {
	LinearLayout layout;
	TextView titleView;
	CheckBox checkBox;
	final WifiVoteCheckAdapter outerAdapter;
	
	WifiVoteCheckViewHolder(WifiVoteCheckAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
