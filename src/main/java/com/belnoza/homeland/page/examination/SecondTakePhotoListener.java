/*
 * Dialog option handler that closes the dialog and starts the camera under request code 102. It
 * asks the camera to write the photo to a new timestamp-named file in the app's DCIM folder.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.io.File;
import java.util.Date;

class SecondTakePhotoListener implements DialogInterface.OnClickListener {
	final ExaminationYjCompleteActivity activity;

	SecondTakePhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// captureFile is the same field TakePhotoListener sets, so only the request code, 102 here
		// against 100 there, tells the two results apart.
		activity.captureFile = new File(AppConfig.getDcimPath(activity),
				DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.captureFile));
		activity.startActivityForResult(intent, 102);
	}
}
