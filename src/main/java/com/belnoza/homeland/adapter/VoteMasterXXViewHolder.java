/*
 * Caches one vote row's icon, title, time and status views, together with the adapter that created
 * the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class VoteMasterXXViewHolder {
	public ImageView iconView;
	public TextView titleView;
	public TextView timeView;
	public TextView statusView;
	final VoteMasterXXAdapter outerAdapter;
	
	public VoteMasterXXViewHolder(VoteMasterXXAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
