package com.belnoza.homeland.adapter;

import android.widget.ImageView;

/**
 * One cell of the far-photo grid.
 */
final class TakeGridYjAddHolder {
	final TakeGridYjAddAdapter adapter;
	ImageView imageView;

	TakeGridYjAddHolder(TakeGridYjAddAdapter adapter) {
		this.adapter = adapter;
	}
}
