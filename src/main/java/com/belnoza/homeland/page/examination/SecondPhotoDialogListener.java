/*
 * Starts the camera when the dialog option is chosen. The dialog closes, a timestamped JPEG file
 * under the app's DCIM path is stored in the activity's idCardPhotoFile, and the result returns
 * under request code 102.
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

class SecondPhotoDialogListener implements DialogInterface.OnClickListener {

	final ExaminationHjBackCompleteActivity activity;

	SecondPhotoDialogListener(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String time = DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss");
		activity.idCardPhotoFile = new File(AppConfig.getDcimPath(activity), time + ".jpg");

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.idCardPhotoFile));
		// Request code 102 tells this capture apart from the one using code 100, even though both
		// fill idCardPhotoFile.
		activity.startActivityForResult(intent, 102);
	}

}
