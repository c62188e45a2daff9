/*
 * Holds a row's title and image views plus the owning HzListAdapter, set on construction.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class HzViewHolder {
	public TextView titleView;
	public ImageView imageView;
	
	final HzListAdapter adapter;

	HzViewHolder(HzListAdapter hzListAdapter) {
		this.adapter = hzListAdapter;
	}

}
