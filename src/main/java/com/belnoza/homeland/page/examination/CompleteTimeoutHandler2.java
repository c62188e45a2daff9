/*
 * Handler that closes the activity's progress dialog on request. A message with what 0 also shows
 * a network-timeout toast, what 1 only closes the dialog, and any other value is ignored.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CompleteTimeoutHandler2 extends Handler {
	final ExaminationYjCompleteActivity activity;
	CompleteTimeoutHandler2(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissProgressDialog();
			Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissProgressDialog();
			break;
		default:
			break;
		}
	}
}
