/*
 * Turns error codes sent for GridMembersActivity into feedback. Code 0 (failed request) and code 1
 * (timeout) each close the loading indicator and show a toast; any other code is ignored.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GridMembersMessageHandler extends Handler {

    final GridMembersActivity activity;

    GridMembersMessageHandler(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this.activity.dismissLoading();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;

        }
    }
}
