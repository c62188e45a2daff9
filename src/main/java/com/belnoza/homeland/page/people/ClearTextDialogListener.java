/*
 * When a dialog button is pressed, drops the recorded video on DirtyAndMessyDoReportActivity2 by
 * nulling videoPath, clearing the shown video time and hiding the video preview; the button is not
 * checked.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.view.View;

class ClearTextDialogListener implements DialogInterface.OnClickListener {

	final DirtyAndMessyDoReportActivity2 activity;

	ClearTextDialogListener(DirtyAndMessyDoReportActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.videoPath = null;
		activity.previewVideoTime.setText("");
		activity.videoPreviewLayout.setVisibility(View.GONE);
	}

}
