/*
 * Starts the street screen's first load: any message shows the loading dialog and schedules an
 * OrgListThread on startLoadHandler 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;

class LoadStartHandler extends Handler {

	final StreetScreenActivity activity;

	LoadStartHandler(StreetScreenActivity streetscreenactivity) {
		super();
		this.activity = streetscreenactivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.startLoadHandler.postDelayed(new com.belnoza.homeland.page.workQuery.street.OrgListThread(activity),
				300L);
	}
}
