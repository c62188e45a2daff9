/*
 * Caches one row's title view together with the WorkGuideScreenX_RDAdapter that created the
 * holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class WorkGuideScreenXRDViewHolder {
	public TextView titleView;
	final WorkGuideScreenX_RDAdapter outerAdapter;
	
	public WorkGuideScreenXRDViewHolder(WorkGuideScreenX_RDAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
