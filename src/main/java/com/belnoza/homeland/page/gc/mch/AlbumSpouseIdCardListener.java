package com.belnoza.homeland.page.gc.mch;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

/**
 * Opens the album picker with request code 103; it returns the picked file as extra "album".
 */
class AlbumSpouseIdCardListener implements DialogInterface.OnClickListener {
	final ExaminationCompleteActivity activity;

	AlbumSpouseIdCardListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivityForResult(new Intent(activity, ChoosePicActivity.class), 103);
	}
}
