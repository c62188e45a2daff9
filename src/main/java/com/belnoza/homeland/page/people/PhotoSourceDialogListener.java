/*
 * Starts whichever photo source the user picked in the dialog, with a different request code for
 * each source.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnoza.homeland.util.ImageChooser;
import com.library.takepicture.PhotoStore;

/**
 * 图片来源选择事件
 *
 */
class PhotoSourceDialogListener implements DialogInterface.OnClickListener {

	final DirtyAndMessyDoReportActivity activity;

	PhotoSourceDialogListener(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Item 0 opens the camera, writing to activity.photoFile with request code 0; any other
		// item opens the picker with request code 2.
		if (which == 0) {
			ImageChooser.takePhoto(activity, activity.photoFile, 0);
		} else {
			// The static selection limit is set to 8 before the chooser activity starts.
			PhotoStore.maxSelection = 8;
			Intent intent = new Intent(activity, DirtyChoosePicActivity.class);
			activity.startActivityForResult(intent, 2);
		}
	}
}
