/*
 * Result handler for FinishInforActivity keyed on msg.what. Code 0 closes the dialog and shows a
 * request-failure toast, and 1 only closes it. Code 2 shows a success toast and finishes the
 * activity, 3 closes the dialog and shows a submit-failure toast, and other codes do nothing.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FinishInforHandler extends Handler {
    final FinishInforActivity activity;

    FinishInforHandler(FinishInforActivity activity) {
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
            case 2:
                Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show();
                activity.finish();
                break;
            case 3:
                activity.dismissLoadingDialog();
                Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
