/*
 * Dialog option handler that opens ChoosePicActivity for a result under request code 105. That is
 * one above ThirdTakePhotoListener's 104, so the gallery and camera results arrive separately.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class ThirdPickPhotoListener implements DialogInterface.OnClickListener {
	final ExaminationYjCompleteActivity activity;

	ThirdPickPhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ChoosePicActivity.class);
		// which is ignored, so every item tap leads to the same picker.
		activity.startActivityForResult(intent, 105);
	}
}
