/*
 * Holds the icon, title, subtitle and time views of one row, along with the adapter that created
 * the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class DynamicViewHolder {
	public ImageView icon;
	public TextView title;
	public TextView subtitle;
	public TextView time;
	final DynamicAdapter adapter;

	public DynamicViewHolder(DynamicAdapter adapter) {
		this.adapter = adapter;
	}
}
