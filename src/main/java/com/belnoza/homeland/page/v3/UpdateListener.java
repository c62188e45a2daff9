/*
 * Receives Umeng update check results. Only for status 0 with a non-null response does it pass the
 * response's path, its update log and the response itself to the activity's showUpdateDialog;
 * every other status is ignored.
 */
package com.belnoza.homeland.page.v3;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
    final MainIndicatorActivityV3 activity;

    UpdateListener(MainIndicatorActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus,
                                 UpdateResponse updateResponse) {
        switch (updateStatus) {
            case 0:
                if (updateResponse != null) {
                    activity.showUpdateDialog(updateResponse.path, updateResponse.updateLog, updateResponse);
                }
                break;
        }
    }
}
