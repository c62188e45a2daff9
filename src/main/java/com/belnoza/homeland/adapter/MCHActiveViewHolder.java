package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and text views of one MCHActiveAdapter row.
 */
public final class MCHActiveViewHolder {
	final MCHActiveAdapter adapter;

	public MCHActiveViewHolder(MCHActiveAdapter a) {
		this.adapter = a;
	}

	public ImageView image;
	public TextView text;
}
