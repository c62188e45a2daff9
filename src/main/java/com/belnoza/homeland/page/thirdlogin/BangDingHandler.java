/*
 * Handler for BangDingActivity keyed on msg.what. Code 0 closes the loading dialog and shows a
 * failure toast, code 1 only closes the dialog, and other codes are ignored. The no-argument
 * constructor ties it to the looper of the thread that creates it.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class BangDingHandler extends Handler {
    final BangDingActivity activity;

    BangDingHandler(BangDingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissLoadingDialog();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                activity.dismissLoadingDialog();
                break;
        }
    }
}
