/*
 * Reports request errors on the GEConsulting screen: message codes 0 and 1 each hide the loading
 * indicator and then show a toast, short for code 0 and long for code 1.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 请求异常
 */
final class ConsultingErrorHandler extends Handler {

	final GEConsulting consulting;

	ConsultingErrorHandler(GEConsulting consulting) {
		this.consulting = consulting;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		/** 错误 */
		case 0:
			consulting.dismissLoading();
			Toast.makeText(consulting, "\u8bf7\u6c42\u5931\u8d25..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			consulting.dismissLoading();
			Toast.makeText(consulting, "\u7f51\u7edc\u8d85\u65f6\uff01", Toast.LENGTH_LONG).show();
			break;
		// Any other code is ignored and leaves the loading indicator untouched.
		default:
			break;
		}
	}
}
