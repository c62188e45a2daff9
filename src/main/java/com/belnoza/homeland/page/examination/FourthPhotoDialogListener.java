/*
 * Starts the camera when the dialog option is chosen. The dialog closes, a timestamped JPEG file
 * under the app's DCIM path is stored in the activity's jiehunPhotoFile, and the result returns
 * under request code 106.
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

class FourthPhotoDialogListener implements DialogInterface.OnClickListener {

	final ExaminationHjBackCompleteActivity activity;

	FourthPhotoDialogListener(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Jpeg 照片
		String time = DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss");
		activity.jiehunPhotoFile = new File(AppConfig.getDcimPath(activity), time + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the image into this file rather than into the result
		// data, so the file reference must stay on the activity.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.jiehunPhotoFile));
		activity.startActivityForResult(intent, 106);
	}

}
