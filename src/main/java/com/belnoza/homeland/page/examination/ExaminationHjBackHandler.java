/*
 * Handles messages for ExaminationHjBackCompleteActivity by closing its dialog. A message with
 * what 0 also shows a network-timeout toast, what 1 only dismisses, and any other value is
 * ignored.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ExaminationHjBackHandler extends Handler {

	final ExaminationHjBackCompleteActivity activity;

	ExaminationHjBackHandler(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissDialog();
			Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissDialog();
			break;
		}
	}

}
