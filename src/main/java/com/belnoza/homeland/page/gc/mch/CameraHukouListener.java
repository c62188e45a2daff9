/*
 * Handles the camera choice in the household register photo dialog of ExaminationCompleteActivity.
 * It creates a new target file and stores it in hukouPhotoFile, then starts the camera to write
 * the picture there. The file is set before the camera starts, so it is in place when request 104
 * returns.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.io.File;
import java.util.Date;

/**
 * Starts the camera with request code 104; the picture is written to the activity's hukouPhotoFile.
 */
class CameraHukouListener implements DialogInterface.OnClickListener {
	final ExaminationCompleteActivity activity;

	CameraHukouListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The choice dialog is closed first so that it does not stay on screen behind the camera.
		dialog.dismiss();
		// A new name is made on each click, carrying the time to the second; for example, a shot
		// at 09:05:07 ends in _090507.jpg.
		activity.hukouPhotoFile = new File(AppConfig.getDcimPath(activity),
				DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT asks the camera app to save the full picture to this file.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.hukouPhotoFile));
		activity.startActivityForResult(intent, 104);
	}
}
