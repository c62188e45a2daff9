/*
 * Shows request status for the service item detail screen. Both codes hide the loading indicator;
 * code 0 then shows a short request-failed toast, and code 1 a long network-timeout toast. Other
 * codes are ignored.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ServiceItemDetailHandler2 extends Handler {
    final StreetServiceItemDetailActivity activity;

    ServiceItemDetailHandler2(StreetServiceItemDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 错误
                activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:// 超时
                activity.dismissLoading();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
