/*
 * Main-thread handler for profile-save results. Every handled code closes the progress dialog: 2
 * also shows a success toast and finishes the screen, 3 and 0 show failure toasts, and other codes
 * are ignored.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MyDataMessageHandler extends Handler {
	final MyDataActivity activity;

	MyDataMessageHandler(MyDataActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {

		case 1:
			activity.dismissDialog();
			break;
		case 2:
			activity.dismissDialog();
			Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
			activity.finish();
			break;
		case 3:
			activity.dismissDialog();
			Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
			break;

		// Code 0 is what obtainMessage() with no argument carries, as ProfileSaveThread sends for
		// an empty reply.
		case 0:
			activity.dismissDialog();
			Toast.makeText(activity, "修改失败..", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
