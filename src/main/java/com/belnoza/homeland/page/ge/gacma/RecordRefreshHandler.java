/*
 * Any message clears the activity's dialog reference, shows the loading indicator and calls
 * queryReserves directly on this handler's thread.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;

class RecordRefreshHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		activity.dialog = null;
		activity.showLoading();
		activity.queryReserves();
	}

	RecordRefreshHandler(GACMARecordActivity activity) {
		this.activity = activity;
	}

	final GACMARecordActivity activity;
}
