/*
 * Confirming the dialog resets the activity's audio player, sets recorderPath to null and hides
 * the recording preview, so no recording stays attached.
 */
package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.view.View;

/**
 * Drops the chosen recording and stops its playback.
 */
class ClearRecordingListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	ClearRecordingListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.audioPlayer.reset();
		activity.recorderPath = null;
		activity.recorderPreviewLayout.setVisibility(View.GONE);
	}
}
