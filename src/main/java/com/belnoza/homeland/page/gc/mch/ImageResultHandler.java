package com.belnoza.homeland.page.gc.mch;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * what 0 hides the progress and shows a timeout toast, 1 only hides it; other codes are ignored.
 */
class ImageResultHandler extends Handler {
	final ExaminationCompleteActivity activity;

	ImageResultHandler(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissProgress();
			Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissProgress();
			break;
		default:
			break;
		}
	}
}
