/*
 * Turns submit outcomes into toasts on MassLineActivity. Codes 0 (request failure) and 1 (timeout)
 * also dismiss the dialog, 2 clears the editor after success, and 3 reports a rejected submission.
 * MassLineSubmitCallback sends codes 1 to 3.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MassLineSubmitResultHandler extends Handler {

	final MassLineActivity activity;

	MassLineSubmitResultHandler(MassLineActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！",
					Toast.LENGTH_LONG).show();
			break;
		case 2:
			// The editor is cleared only on success, so after a failure the text stays for another
			// attempt.
			activity.opinionEditText.setText("");
			Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(activity, "提交失败", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
