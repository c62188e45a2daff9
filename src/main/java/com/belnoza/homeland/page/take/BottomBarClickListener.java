package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.view.View;

/**
 * Adds the picked photos to NearPhotoStore and returns OK to the album list.
 */
class BottomBarClickListener implements View.OnClickListener {
	final TakeImageGridActivity activity;

	BottomBarClickListener(TakeImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NearPhotoStore.paths.addAll(activity.adapter.map.values());
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
