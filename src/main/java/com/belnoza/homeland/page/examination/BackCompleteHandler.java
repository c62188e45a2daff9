/*
 * Closes the back-complete activity's loading dialog when a message arrives. A message with what 0
 * also shows a network-timeout toast, what 1 only closes the dialog, and other codes are ignored.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 关闭加载对话框的Handler
 */
class BackCompleteHandler extends Handler {

	final ExaminationYjBackCompleteActivity activity;

	BackCompleteHandler( ExaminationYjBackCompleteActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			break;
		}
	}
}
