/*
 * Any message, whatever its code, shows the loading indicator and schedules a GACMALoadThread on
 * refreshHandler after 300 ms.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;

class GACMARefreshHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		activity.showLoading();
		activity.refreshHandler.postDelayed(new GACMALoadThread(activity), 300);
	}

	GACMARefreshHandler(GACMAActivity activity) {
		this.activity = activity;
	}

	final GACMAActivity activity;
}
