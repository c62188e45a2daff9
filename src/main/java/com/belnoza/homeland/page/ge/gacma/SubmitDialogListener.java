/*
 * Dialog button listener that opens GACMARecordActivity from the submitting activity, reached
 * through the callback. It then finishes that activity, so going back does not return to the form.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.content.DialogInterface;
import android.content.Intent;

class SubmitDialogListener implements android.content.DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(callback.activity, GACMARecordActivity.class);
		callback.activity.startActivity(intent);
		callback.activity.finish();
	}

	SubmitDialogListener(SubmitResponseCallback callback) {
		this.callback = callback;
	}

	final SubmitResponseCallback callback;
}
