/*
 * Holds one ImageView and the owning GridAddAdapter; the image view starts null.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;

public class GridAddViewHolder {
	public ImageView imageView;
	final GridAddAdapter adapter;

	public GridAddViewHolder(GridAddAdapter gridAddAdapter) {
		this.adapter = gridAddAdapter;
	}

}
