/*
 * For any message, whatever its what, drops the old loading dialog reference, shows loading again
 * and requests the list.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

class PeopleResetHandler extends Handler {
	final PeopleActivity activity;

	PeopleResetHandler(PeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.requestList();
	}
}
