/*
 * Confirming the dialog sets videoPath to null and hides the video preview, so the report screen
 * is left with no video chosen.
 */
package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.view.View;

/**
 * Drops the chosen video.
 */
class ClearVideoListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	ClearVideoListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.videoPath = null;
		activity.videoPreviewLayout.setVisibility(View.GONE);
	}
}
