/*
 * Caches one ticket row's checkbox and its name, price and count views, along with the adapter
 * that created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public final class TicketsViewHolder {
	public CheckBox checkBox;

	public TextView nameView;
	public TextView priceView;
	public TextView countView;
	final TicketsAdapter outerAdapter;
	
	public TicketsViewHolder(TicketsAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
