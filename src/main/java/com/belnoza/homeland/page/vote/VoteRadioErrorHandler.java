/*
 * Handles failure messages for the single-choice vote screen. Codes 0 and 1 both dismiss the
 * loading dialog, then show a short request-failed toast or a long network-timeout toast. Any
 * other code is ignored.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VoteRadioErrorHandler extends Handler {
	final VoteListRadioActivity activity;

	VoteRadioErrorHandler(VoteListRadioActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
