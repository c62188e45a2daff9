/*
 * When the dialog option is chosen, opens ChoosePicActivity for a result under request code 103.
 * Unlike the camera listeners, it prepares no file beforehand.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class SecondPickDialogListener implements DialogInterface.OnClickListener {

	final ExaminationHjBackCompleteActivity activity;

	SecondPickDialogListener(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ChoosePicActivity.class);
		activity.startActivityForResult(intent, 103);
	}

}
