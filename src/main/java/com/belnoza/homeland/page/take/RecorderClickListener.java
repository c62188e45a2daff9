package com.belnoza.homeland.page.take;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the sound recorder; its recording comes back under request 3.
 */
class RecorderClickListener implements View.OnClickListener {
	final TakeActivity activity;

	RecorderClickListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
		activity.startActivityForResult(intent, 3);
	}
}
