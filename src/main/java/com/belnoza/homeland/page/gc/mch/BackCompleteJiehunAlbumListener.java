package com.belnoza.homeland.page.gc.mch;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

/**
 * Opens the album picker with request code 107; it returns the picked file as extra "album".
 */
class BackCompleteJiehunAlbumListener implements DialogInterface.OnClickListener {
	final ExaminationBackCompleteActivity activity;

	BackCompleteJiehunAlbumListener(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivityForResult(new Intent(activity, ChoosePicActivity.class), 107);
	}
}
