/*
 * The four view fields are public and start null. Whoever builds the row assigns them, and the
 * adapter reference is fixed at construction.
 */
package com.belnoza.homeland.page.people;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for one row of ImageAdapter.
 */
public final class ImageHolder {
	final ImageAdapter adapter;
	public ImageHolder(ImageAdapter adapter){
		this.adapter = adapter;
	}
	public ImageView image;
	public TextView subtitle;
	public TextView time;
	public TextView title;
}
