/*
 * On any message, whatever its code, clears the activity's loadingDialog reference, shows loading
 * and schedules a StreetWorkGuideListThread on loadHandler after 300 ms. This reloads the current
 * pageIndex.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;

class StreetWorkGuideRefreshHandler extends Handler {
    final StreetWorkGuideActivity activity;

    StreetWorkGuideRefreshHandler(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog=null;
        activity.showLoading();
        // 加载数据
        activity.loadHandler.postDelayed(new StreetWorkGuideListThread(activity), 300);
    }
}
