/*
 * Turns result codes posted to the feedback screen into UI reactions on the handler's thread: 0
 * and 1 close the submitting dialog with a failure or timeout toast, 2 resets the form, and 3
 * shows a failure toast.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedbackHandler2 extends Handler {
	private FeedbackActivity activity;

	FeedbackHandler2(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 请求失败
			activity.dismissSubmittingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT)
					.show();
			break;
		case 1:
			// 超时
			activity.dismissSubmittingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG)
					.show();
			break;
		case 2:
			// 成功
			activity.practicabilityBar.setRating(3);
			activity.usabilityBar.setRating(3);
			activity.contentEdit.setText("");
			Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(activity, "提交失败", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
