package com.belnoza.homeland.page.take;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the camera for a video; it comes back under request 4.
 */
class VideoClickListener implements View.OnClickListener {
	final TakeActivity activity;

	VideoClickListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		activity.startActivityForResult(intent, 4);
	}
}
