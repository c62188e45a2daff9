/*
 * Reports list-loading errors for StreetWordsListActivity. What 0 and what 1 each dismiss the
 * loading indicator and show a toast, short for 0 and long for 1; other codes do nothing.
 * PolicyAdvisoryListCallback sends 1 on a transport failure.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WordsListErrorHandler extends Handler {
	final StreetWordsListActivity activity;

	WordsListErrorHandler(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT)
					.show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
		default:
			break;
		}
	}
	
}
