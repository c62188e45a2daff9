package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.view.View;

/**
 * Adds the picked photos to FarPhotoStore and returns OK to the album list.
 */
class YjBottomBarClickListener implements View.OnClickListener {
	final TakeImageYjGridActivity activity;

	YjBottomBarClickListener(TakeImageYjGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FarPhotoStore.paths.addAll(activity.adapter.map.values());
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
