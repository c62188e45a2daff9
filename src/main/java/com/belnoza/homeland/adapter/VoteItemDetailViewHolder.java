/*
 * Caches one vote option row's title, progress bar and percent views, with the adapter that
 * created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

class VoteItemDetailViewHolder {
	TextView titleView;
	ProgressBar progressBar;
	TextView percentView;
	final VoteItemDetailAdapter outerAdapter;

	VoteItemDetailViewHolder(VoteItemDetailAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
