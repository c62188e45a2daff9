/*
 * Holds a row's title view, its PolicyAdvisory and the owning GcWordsListAdapter, the only field
 * the constructor sets.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.PolicyAdvisory;

public final class PolicyAdvisoryViewHolder {
	public TextView titleView;
	public PolicyAdvisory advisory;

	final GcWordsListAdapter adapter;

	public PolicyAdvisoryViewHolder(GcWordsListAdapter gcWordsListAdapter) {
		this.adapter = gcWordsListAdapter;
	}

}
