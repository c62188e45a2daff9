/*
 * Caches the text and image views of one HzxxAdapter1 row, keeping a reference to that adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class HzxxAdapter1ViewHolder {
	final HzxxAdapter1 adapter;
	public HzxxAdapter1ViewHolder(HzxxAdapter1 a) {
		this.adapter = a;
	}

	public TextView text;
	public ImageView image;
}
