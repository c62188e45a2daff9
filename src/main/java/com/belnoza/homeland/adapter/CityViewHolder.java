package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class CityViewHolder {
	/**
	 * Holds the row view for one city name.
	 */
	final CityViewAdapter adapter;

	public CityViewHolder(CityViewAdapter cityviewadapter) {
		adapter = cityviewadapter;
	}
	public TextView nameView;
}
