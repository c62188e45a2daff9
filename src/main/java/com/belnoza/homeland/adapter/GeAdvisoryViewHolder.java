/*
 * Holds a row's title and subtitle views, its PolicyAdvisory and the owning GeWordsListAdapter,
 * which alone the constructor sets.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.PolicyAdvisory;

public final class GeAdvisoryViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public PolicyAdvisory advisory;

	final GeWordsListAdapter adapter;

	public GeAdvisoryViewHolder(GeWordsListAdapter geWordsListAdapter) {
		this.adapter = geWordsListAdapter;
	}

}
