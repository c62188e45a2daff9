/*
 * View click handler that closes the AlertDialog given at construction, so any view can be wired
 * to dismiss that dialog.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭对话框
 */
class DismissDialogListener implements View.OnClickListener {

	private final AlertDialog dialog;
	final ExaminationYjBackCompleteActivity activity;

	DismissDialogListener(ExaminationYjBackCompleteActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
