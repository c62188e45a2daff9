/*
 * Whatever dialog button is pressed, starts DirtyAndMessyRecordActivity and finishes the current
 * activity, so Back does not return to it.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

class RecordDialogListener implements DialogInterface.OnClickListener {

	final DirtyAndMessyDoReportActivity activity;

	RecordDialogListener(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, DirtyAndMessyRecordActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
