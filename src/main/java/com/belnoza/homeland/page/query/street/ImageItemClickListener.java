/*
 * Click listener for one grid cell that opens the module whose id string sits at the cell's stored
 * position in the adapter's list.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {

	final StreetQuerysImageAdapter adapter;
	private final int position;

	ImageItemClickListener(StreetQuerysImageAdapter imageAdapter, int position) {
		this.adapter=imageAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Integer.valueOf throws NumberFormatException if the stored id is not numeric text.
		adapter.activity.openModule(Integer.valueOf(adapter.array.get(position)));
	}

}
