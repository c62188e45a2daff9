/*
 * When a dialog button is pressed, drops the recorded audio on DirtyAndMessyDoReportActivity2 by
 * nulling audioPath, clearing the shown recording time and hiding the recorder preview; which
 * button was pressed is not checked.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.view.View;

class ClearLocationDialogListener implements DialogInterface.OnClickListener {

	final DirtyAndMessyDoReportActivity2 activity;

	ClearLocationDialogListener(DirtyAndMessyDoReportActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.audioPath = null;
		activity.previewRecorderTime.setText("");
		activity.recorderPreviewLayout.setVisibility(View.GONE);
	}

}
