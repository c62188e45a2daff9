package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Asks where the near photo comes from.
 */
class PhotoClickListener implements View.OnClickListener {
	final TakeActivity activity;

	PhotoClickListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPhotoSourceDialog();
	}
}
