/*
 * Starts a load when a message arrives: opens a fresh loading dialog and schedules
 * QueryRequestThread 300 ms later on the activity's loadingHandler, which is this handler itself.
 */
package com.belnoza.homeland.page.query.school;

import android.os.Handler;
import android.os.Message;

/**
 * loadingHandler
 *
 */
class ShowLoadingHandler extends Handler{
    final SchoolQueryInfoActivity activity;

    ShowLoadingHandler( SchoolQueryInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    	activity.loadingDialog = null;
    	activity.showLoading();
    	activity.loadingHandler.postDelayed(new QueryRequestThread(activity), 300L);
    }

}
