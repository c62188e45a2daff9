/*
 * Caches one row's title and date views with the advisory shown in that row and the adapter that
 * created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.PolicyAdvisory;

public final class StreetWordsViewHolder {
	public TextView titleView;
	public TextView dateView;
	public PolicyAdvisory advisory;
	final StreetWordsListAdapter outerAdapter;
	
	public StreetWordsViewHolder(StreetWordsListAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
