/*
 * Reports request errors on GeWordsListActivity. Codes 0 and 1 each hide the loading indicator and
 * show a toast, short for 0 and long for 1; any other code does nothing.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 请求异常
 */
final class WordsListErrorHandler extends Handler {

	final GeWordsListActivity act;

	WordsListErrorHandler(GeWordsListActivity dischargeInfoForActivity) {
		this.act = dischargeInfoForActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		/** 错误 */
		case 0:
			act.dismissLoading();
			Toast.makeText(act, "\u8bf7\u6c42\u5931\u8d25..", Toast.LENGTH_SHORT).show();
			break;

		case 1:
			act.dismissLoading();
			Toast.makeText(act, "\u7f51\u7edc\u8d85\u65f6\uff01", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
