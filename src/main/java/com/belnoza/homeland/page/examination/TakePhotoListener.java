/*
 * Dialog option handler that closes the dialog and starts the camera under request code 100. It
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

class TakePhotoListener implements DialogInterface.OnClickListener {
	final ExaminationYjCompleteActivity activity;

	TakePhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// captureFile is shared with SecondTakePhotoListener, so request code 100, against 102
		// there, is what marks this photo's result.
		activity.captureFile = new File(AppConfig.getDcimPath(activity),
				DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.captureFile));
		activity.startActivityForResult(intent, 100);
	}
}
