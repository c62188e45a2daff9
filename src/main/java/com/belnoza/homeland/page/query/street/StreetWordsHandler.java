/*
 * Ignores the message content: for any message it drops the loading-dialog reference, shows the
 * submit dialog and schedules PolicyAdvisorySubmitThread on loadHandler after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class StreetWordsHandler extends Handler {
	final StreetWordsActivity activity;

	StreetWordsHandler(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is not dismissed here, only unreferenced.
		if (activity.loadingDialog != null) {
			activity.loadingDialog = null;
		}
		activity.showSubmitDialog();
		activity.loadHandler
				.postDelayed(new PolicyAdvisorySubmitThread(activity), 300);
	}

}
