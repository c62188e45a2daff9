/*
 * Each grid item click only asks the adapter to redraw. Position and id aren't read, so every cell
 * is redrawn from the adapter's current state.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.widget.AdapterView;

class ImageGridItemClickListener2 implements AdapterView.OnItemClickListener {
	final DirtyImageGridActivity activity;

	ImageGridItemClickListener2(DirtyImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.adapter.notifyDataSetChanged();
	}
}
