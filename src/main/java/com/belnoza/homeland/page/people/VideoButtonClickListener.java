package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a video; it comes back under request 4, where its file and length are read.
 */
class VideoButtonClickListener implements View.OnClickListener {
	final DirtyAndMessyDoReportActivity2 activity;

	VideoButtonClickListener(DirtyAndMessyDoReportActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 4);
	}
}
