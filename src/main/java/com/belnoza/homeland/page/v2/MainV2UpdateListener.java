/*
 * Receives the result of the update query for MainActivity_V2. Only status 0 with a non-null
 * response opens the update dialog, with the path, the change log and the full response passed in.
 * All other outcomes are ignored.
 */
package com.belnoza.homeland.page.v2;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class MainV2UpdateListener implements UmengUpdateListener {
    final MainActivity_V2 activity;

    MainV2UpdateListener(MainActivity_V2 activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // status 0: an update was found
        if (updateStatus == 0 && updateInfo != null) {
            activity.showUpdateDialog(updateInfo.path, updateInfo.updateLog, updateInfo);
        }
    }
}
