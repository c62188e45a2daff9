/*
 * On any message, dismisses and then shows the loading indicator again, and posts a
 * PolicyAdvisoryVoteThread on updateHandler to submit the rating after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class ZxqkUpdateHandler extends Handler {
	
	final Street_Words_ZXQK_Activity activity;

	ZxqkUpdateHandler(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		activity.showLoading();
		activity.updateHandler.postDelayed(new PolicyAdvisoryVoteThread(activity), 300);
	}
}
