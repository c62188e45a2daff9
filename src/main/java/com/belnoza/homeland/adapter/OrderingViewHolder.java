package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title, subtitle and image views of one OrderingAdapter row.
 */
public final class OrderingViewHolder {
	final OrderingAdapter adapter;
	public OrderingViewHolder(OrderingAdapter a) {
		this.adapter=a;
	}
	public TextView title;
	public TextView subtitle;
	public ImageView image;
}
