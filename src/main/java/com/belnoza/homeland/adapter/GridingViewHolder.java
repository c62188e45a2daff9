/*
 * Holds a row's title, subtitle, info and date text views, an image and the owning GridingAdapter,
 * which alone the constructor sets.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GridingViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public TextView infoView;
	public TextView dateView;
	public ImageView imageView;
	
	final GridingAdapter adapter;

	public GridingViewHolder(GridingAdapter gridingAdapter) {
		this.adapter = gridingAdapter;
	}

}
