/*
 * Any message, whatever its code, clears the activity's loadingDialog reference and shows the
 * loading dialog. It then schedules a GuideListFetchThread on loadHandler to run 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class GuideListRefreshHandler extends Handler {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListRefreshHandler(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.loadHandler.postDelayed(new GuideListFetchThread(activity), 300);
	}
}
