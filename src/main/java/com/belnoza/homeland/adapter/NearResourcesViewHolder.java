package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Caches the title, subtitle and value text views of one NearResourcesTransitAdapter row.
 */
public final class NearResourcesViewHolder{
	final NearResourcesTransitAdapter adapter;
	public NearResourcesViewHolder(NearResourcesTransitAdapter a) {
		this.adapter=a;
	}
	public TextView titleView;
	public TextView subtitleView;
	public TextView valueView;
}
