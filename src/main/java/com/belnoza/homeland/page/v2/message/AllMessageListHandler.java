/*
 * Turns status codes posted to this handler into feedback on the owning activity: codes 0 and 1
 * both dismiss its dialog first, then show a short request-failed toast or a long timeout toast.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AllMessageListHandler extends Handler {
	final AllMessageListActivity activity;

	AllMessageListHandler(AllMessageListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 0: {
			activity.dismissDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}
		case 1: {
			activity.dismissDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
		// Any other code is ignored and leaves the dialog open.
		default:
			break;

		}
	}

}
