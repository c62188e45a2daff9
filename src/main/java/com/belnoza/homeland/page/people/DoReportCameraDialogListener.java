/*
 * Dialog button handler that dismisses the dialog and starts the system image-capture intent. The
 * photo comes back to the activity's onActivityResult under request code 1.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

class DoReportCameraDialogListener implements DialogInterface.OnClickListener {

	final DoReportActivity activity;

	DoReportCameraDialogListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		activity.startActivityForResult(i, 1);
	}
}
