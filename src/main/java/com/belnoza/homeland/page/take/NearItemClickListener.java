/*
 * Opens the full-size pager over the near photos, starting at the tapped cell.
 */
package com.belnoza.homeland.page.take;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the tapped photo, with its neighbours, full size (request 100).
 */
class NearItemClickListener implements AdapterView.OnItemClickListener {
	final TakeActivity activity;

	NearItemClickListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, TakeViewPagerActivity.class);
		// The paths are copied into an array when the tap happens, so the pager gets a snapshot
		// and position is its starting index.
		intent.putExtra("url", NearPhotoStore.paths.toArray(new String[0]));
		intent.putExtra("index", position);
		// Request 100 lets the report screen tell near results from far ones, which use 200.
		activity.startActivityForResult(intent, 100);
	}
}
