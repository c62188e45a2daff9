/*
 * Caches one row's title view together with the WorkGuideScreenTypeAdapter that created the
 * holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class WorkGuideScreenTypeViewHolder {
	public TextView titleView;
	final WorkGuideScreenTypeAdapter outerAdapter;
	
	public WorkGuideScreenTypeViewHolder(WorkGuideScreenTypeAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
