/*
 * Turns failure codes into UI feedback. what 0 hides loading and shows a short "request failed"
 * toast, and what 1 hides loading and shows a long "network timeout" toast. Any other code is
 * ignored.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PeopleErrorHandler extends Handler {
	final PeopleActivity activity;

	PeopleErrorHandler(PeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..",
					Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！",
					Toast.LENGTH_LONG).show();
			break;
		}

	}
}
