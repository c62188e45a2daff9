/*
 * Caches one row's icon, title and time views for reuse, together with the adapter that created
 * the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ActiveViewHolder2 {
	public ImageView iconView;
	public TextView titleView;
	public TextView timeView;
	final ActiveAdapter3 outerAdapter;

	public ActiveViewHolder2(ActiveAdapter3 adapter) {
		this.outerAdapter = adapter;
	}
}
