/*
 * Closes the dialog, builds a new camera output file named from the current time to the second
 * under AppConfig's DCIM path, and starts the system camera aimed at that file.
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
 * Starts the camera with request code 106; the picture is written to the activity's jiehunPhotoFile.
 */
class CameraJiehunListener implements DialogInterface.OnClickListener {
	final ExaminationCompleteActivity activity;

	CameraJiehunListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The file is kept on the activity, not in a local, because the camera's result comes back
		// later in another callback that needs to know where the picture went.
		activity.jiehunPhotoFile = new File(AppConfig.getDcimPath(activity),
				DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.jiehunPhotoFile));
		activity.startActivityForResult(intent, 106);
	}
}
