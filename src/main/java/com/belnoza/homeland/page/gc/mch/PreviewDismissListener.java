/*
 * Holds the preview dialog it was created for and dismisses it on a tap, so each preview needs its
 * own listener.
 */
package com.belnoza.homeland.page.gc.mch;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the photo preview when it is tapped.
 */
class PreviewDismissListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;
	private final Dialog dialog;

	PreviewDismissListener(ExaminationCompleteActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
