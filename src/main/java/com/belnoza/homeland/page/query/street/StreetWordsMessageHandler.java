/*
 * Reports submission errors for StreetWordsActivity. What 0 and what 1 each close the progress
 * dialog and show a toast, short for 0 and long for 1; other codes do nothing.
 * PolicyAdvisorySubmitCallback sends 1 on a transport failure.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StreetWordsMessageHandler extends Handler {
	final StreetWordsActivity activity;

	StreetWordsMessageHandler(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
		default:
			break;
		}
	}
}
