/*
 * Turns error codes into feedback on the record list. Code 0 reports a failed request and code 1 a
 * network timeout, each closing the progress dialog before its toast. Other codes do nothing.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RecordErrorHandler extends Handler {

    final DirtyAndMessyRecordActivity activity;

    RecordErrorHandler(final DirtyAndMessyRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissProgress();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                activity.dismissProgress();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
