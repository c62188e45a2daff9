package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Asks where the far photo comes from.
 */
class YjPhotoClickListener implements View.OnClickListener {
	final TakeActivity activity;

	YjPhotoClickListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showYjPhotoSourceDialog();
	}
}
