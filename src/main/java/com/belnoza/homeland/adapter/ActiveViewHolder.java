/*
 * Holds a row's title, subtitle and image views plus the owning ActiveAdapter; the constructor
 * sets only the adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ActiveViewHolder {
	public TextView titleView;
	public TextView subtitleView;

	public ImageView imageView;

	final ActiveAdapter adapter;

	public ActiveViewHolder(ActiveAdapter activeAdapter) {
		this.adapter = activeAdapter;
	}

}
