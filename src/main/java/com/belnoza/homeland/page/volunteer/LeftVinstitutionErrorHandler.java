/*
 * Reports failed loads for LeftVinstitutionActivity on the main thread. A what of 0 means a failed
 * request and 1 a timeout; both close the loading dialog and show a toast, the timeout toast for
 * longer. Any other what value is ignored.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LeftVinstitutionErrorHandler extends Handler {

    final LeftVinstitutionActivity activity;

    LeftVinstitutionErrorHandler(LeftVinstitutionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                activity.dismissLoading();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }
    }

}
