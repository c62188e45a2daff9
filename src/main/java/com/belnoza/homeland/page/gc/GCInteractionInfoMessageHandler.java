/*
 * Reports load errors for GCInteractionInfoActivity: message 0 means the request failed and 1
 * means a timeout. Each dismisses the loading indicator before its toast, and any other what value
 * does nothing.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GCInteractionInfoMessageHandler extends Handler {
    final GCInteractionInfoActivity activity;

    GCInteractionInfoMessageHandler(GCInteractionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            // 加载失败
            case 0:
                activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;

            // 加载超时
            case 1:
                activity.dismissLoading();
                // The timeout toast uses LENGTH_LONG, unlike the short failure toast above.
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }

    }
}
