/*
 * Moves the guide list to its next page when a message with code 2 arrives, and stops once the
 * page number passes pageCount.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideListLoadMoreHandler extends Handler {
    final JMQYGuideListActivity activity;

    GuideListLoadMoreHandler(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {

        switch (msg.what) {
            case 2:// 更多
                // pageNum is incremented before the check: with pageCount 3 and pageNum 3 it
                // becomes 4, so loading ends with a "no more data" toast.
                activity.pageNum += 1;
                if (activity.pageNum > activity.pageCount) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.cancel();
                    }
                    activity.onLoadComplete();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                } else {
                    // postDelayed calls the thread object's run() on refreshHandler's looper after
                    // 300 ms; it does not start a new thread.
                    activity.progressDialog = null;
                    activity.refreshHandler.postDelayed(new GuideListThread(activity),
                            300L);
                }

                break;
            default:
                break;
        }
    }
}
