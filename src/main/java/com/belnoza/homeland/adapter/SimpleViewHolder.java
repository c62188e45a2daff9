/*
 * Holds a title and an image view with no adapter link; both start null.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SimpleViewHolder {
	public TextView titleView;
	public ImageView imageView;

	public SimpleViewHolder() {
	}
}
