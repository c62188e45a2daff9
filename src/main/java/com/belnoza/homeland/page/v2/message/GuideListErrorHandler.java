/*
 * Reports failed guide-list requests: each known code hides the activity's dialog, then shows a
 * toast.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideListErrorHandler extends Handler {
    final JMQYGuideListActivity activity;

    GuideListErrorHandler(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: // 出错
                // Code 0 uses a short "request failed" toast.
                activity.dismissDialog();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT)
                        .show();
                break;
            case 1: // 出错
                // Code 1 uses a long "network timeout" toast.
                activity.dismissDialog();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
            // Any other code is ignored and leaves the dialog showing.
            default:
                break;
        }
    }
}
