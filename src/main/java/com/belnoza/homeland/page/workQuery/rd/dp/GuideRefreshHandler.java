/*
 * On any message, shows the loading dialog and schedules GuideListThread on this same handler
 * after 300 ms, fetching the current page.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.os.Handler;
import android.os.Message;

/**
 * 响应事件
 */
class GuideRefreshHandler extends Handler {
    final RdWorkGuideActivity_New activity;
    GuideRefreshHandler(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
    	activity = rdworkguideactivity_new;
    }
	@Override
	public void handleMessage(Message msg) {
		activity.showLoading();
		activity.loadHandler.postDelayed(new GuideListThread(activity), 300);
	}
}
