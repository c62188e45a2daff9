/*
 * Handler that ends the activity's progress display according to msg.what. A value of 0 dismisses
 * it and shows a short timeout toast, 1 dismisses it silently, and any other value is ignored.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CompleteTimeoutHandler extends Handler {

    final ExaminationHjCompleteActivity activity;

    CompleteTimeoutHandler(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissProgress();
                Toast.makeText(activity, "网络超时",
                        Toast.LENGTH_SHORT).show();
                break;

            case 1:
                activity.dismissProgress();
                break;

            default:
                break;
        }
    }
}
