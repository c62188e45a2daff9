/*
 * Caches one vote row's icon, title, time, status and count views, together with the adapter that
 * created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class VoteMasterViewHolder {
	public ImageView iconView;
	public TextView titleView;
	public TextView timeView;
	public TextView statusView;
	public TextView countView;
	final VoteMasterAdapter outerAdapter;
	
	public VoteMasterViewHolder(VoteMasterAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
