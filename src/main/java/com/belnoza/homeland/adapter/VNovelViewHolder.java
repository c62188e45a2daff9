/*
 * Caches one row's title view together with the adapter that created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class VNovelViewHolder {
	public TextView titleView;
	final VNovelAdapter outerAdapter;
	
	public VNovelViewHolder(VNovelAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
