/*
 * Handler for ForgetPwdReset keyed on msg.what: 0 dismisses the progress dialog and shows a
 * request-failed toast, 1 only dismisses it, and any other value is ignored.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResetPwdHandler extends Handler {
    ResetPwdHandler(ForgetPwdReset activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;

            case 0:
                activity.dismissProgress();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                activity.dismissProgress();
                break;
        }
    }

    private final ForgetPwdReset activity;
}
