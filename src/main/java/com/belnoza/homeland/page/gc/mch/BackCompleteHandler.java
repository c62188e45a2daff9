package com.belnoza.homeland.page.gc.mch;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * what 0 hides the progress and shows a timeout toast, 1 only hides it; other codes are ignored.
 */
class BackCompleteHandler extends Handler {
	final ExaminationBackCompleteActivity activity;

	BackCompleteHandler(ExaminationBackCompleteActivity activity) {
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
		default:
			break;
		}
	}
}
