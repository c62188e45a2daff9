/*
 * Handles the load-next-page message (what 2) for GCInteractionInfoActivity. It advances
 * pageNumber, then either schedules another LoadInteractionInfoThread or, past the last page, ends
 * refresh and load with a no-more-data toast. Other messages are ignored.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GCInteractionInfoHandler extends Handler {
    final GCInteractionInfoActivity activity;

    GCInteractionInfoHandler(GCInteractionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 加载下一页
            case 2:
                activity.pageNumber++;

                // pageOffset is the page count here; with pageOffset 3, moving from page 3 to 4
                // stops loading.
                if (activity.pageNumber > activity.pageOffset) {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.cancel();
                    }
                    activity.finishRefreshAndLoad();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                } else {
                    activity.loadingDialog = null;
                    // The next page loads 300 ms later through loadHandler.
                    activity.loadHandler.postDelayed(new LoadInteractionInfoThread(activity), 300);
                }

                break;
            default:
                break;
        }


    }
}
