package com.belnoza.homeland.page.query;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one grid cell's icon and label views for ImageAdapter.
 */
public final class ImageAdapterViewHolder {

	final ImageAdapter adapter;
	public ImageAdapterViewHolder(ImageAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView icon;
	public TextView label;
}
