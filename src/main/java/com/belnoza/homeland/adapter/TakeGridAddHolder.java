package com.belnoza.homeland.adapter;

import android.widget.ImageView;

/**
 * One cell of the near-photo grid.
 */
final class TakeGridAddHolder {
	final TakeGridAddAdapter adapter;
	ImageView imageView;

	TakeGridAddHolder(TakeGridAddAdapter adapter) {
		this.adapter = adapter;
	}
}
