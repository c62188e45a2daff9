/*
 * Starts the detail screen's load: any message shows the loading dialog and schedules a
 * ServiceItemDetailThread on loadHandler after 300 ms. StreetServiceItemDetailActivity.onCreate
 * posts the first such message.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;

class ServiceItemDetailHandler extends Handler {

	final StreetServiceItemDetailActivity activity;

	ServiceItemDetailHandler(StreetServiceItemDetailActivity streetserviceitemdetailactivity) {
		super();
		this.activity = streetserviceitemdetailactivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.loadHandler.postDelayed(new com.belnoza.homeland.page.workQuery.street.ServiceItemDetailThread(activity),
				300L);
	}
}
