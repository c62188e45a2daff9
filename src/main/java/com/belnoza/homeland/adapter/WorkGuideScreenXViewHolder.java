/*
 * Caches one row's title view together with the WorkGuideScreenXAdapter that created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class WorkGuideScreenXViewHolder {
	public TextView titleView;
	final WorkGuideScreenXAdapter outerAdapter;
	
	public WorkGuideScreenXViewHolder(WorkGuideScreenXAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
