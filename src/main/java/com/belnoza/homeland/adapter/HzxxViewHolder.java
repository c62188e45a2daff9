/*
 * Caches the text and image views of one HzxxAdapter row for reuse.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class HzxxViewHolder {
	final HzxxAdapter adapter;
	public HzxxViewHolder(HzxxAdapter a) {
		this.adapter=a;
	}
	public TextView text;
	public ImageView image;
}
