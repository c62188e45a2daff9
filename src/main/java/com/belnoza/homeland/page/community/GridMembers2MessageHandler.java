/*
 * Turns error codes posted for GridMembersActivity2 into user feedback. Code 0 reports a failed
 * request and code 1 a timeout; both close the loading dialog before the toast, and other codes
 * are ignored.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GridMembers2MessageHandler extends Handler {

    final GridMembersActivity2 activity;

    GridMembers2MessageHandler(final GridMembersActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.dismissLoadingDialog();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this.activity.dismissLoadingDialog();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;

        }
    }
}
