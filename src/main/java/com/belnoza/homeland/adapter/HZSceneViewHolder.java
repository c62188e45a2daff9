/*
 * Holds a row's title and image views plus the owning HZSceneAdapter, set by the constructor.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class HZSceneViewHolder {
	public TextView titleView;
	public ImageView imageView;

	final HZSceneAdapter adapter;

	public HZSceneViewHolder(HZSceneAdapter hzSceneAdapter) {
		this.adapter = hzSceneAdapter;
	}

}
