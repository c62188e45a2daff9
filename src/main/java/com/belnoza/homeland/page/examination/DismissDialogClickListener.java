/*
 * Closes the AlertDialog passed in at construction when the view is clicked. The activity
 * reference is stored, but the click itself does not use it.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭对话框点击事件
 */
class DismissDialogClickListener implements View.OnClickListener {

	private final AlertDialog dialog;

	final ExaminationHjRecordDetailActivity activity;

	DismissDialogClickListener( ExaminationHjRecordDetailActivity activity, AlertDialog dialog ) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
