/*
 * Holds a row's title and image views plus the owning HZSceneListAdapter, the only field set on
 * construction.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class HZSceneListViewHolder {
	public TextView titleView;
	public ImageView imageView;

	final HZSceneListAdapter adapter;

	public HZSceneListViewHolder(HZSceneListAdapter hzSceneListAdapter) {
		this.adapter = hzSceneListAdapter;
	}

}
