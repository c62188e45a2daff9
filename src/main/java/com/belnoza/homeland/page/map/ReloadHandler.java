/*
 * Restarts the nearby search with a loading indicator for any message it receives, ignoring what
 * and obj.
 */
package com.belnoza.homeland.page.map;

import android.os.Handler;
import android.os.Message;

class ReloadHandler extends Handler{
	final NearResourcesListActivity activity;
	ReloadHandler(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.searchNearby();
	}
}
