package com.belnoza.homeland.adapter;

import android.widget.ImageView;

/**
 * Cell holder of DirtyGridAddAdapter, holding a single image.
 */
public class DirtyGridAddViewHolder {
	public ImageView imageView;
	final DirtyGridAddAdapter adapter;

	public DirtyGridAddViewHolder(DirtyGridAddAdapter adapter) {
		this.adapter = adapter;
	}

}
