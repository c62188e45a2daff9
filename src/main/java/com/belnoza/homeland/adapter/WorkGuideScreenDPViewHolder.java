/*
 * Caches one row's title view together with the WorkGuideScreenDPAdapter that created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class WorkGuideScreenDPViewHolder {
	public TextView titleView;
	final WorkGuideScreenDPAdapter outerAdapter;
	
	public WorkGuideScreenDPViewHolder(WorkGuideScreenDPAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
