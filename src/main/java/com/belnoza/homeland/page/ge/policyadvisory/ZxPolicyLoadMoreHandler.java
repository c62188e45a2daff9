/*
 * On code 2, moves ZXPolicyActivity to the next page. pageNo is bumped, and then either the
 * refresh ends with a "no more data" toast or a ZXPolicyFetchThread is scheduled on dataHandler
 * 300 ms later.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ZxPolicyLoadMoreHandler extends Handler {
    final ZXPolicyActivity activity;

    ZxPolicyLoadMoreHandler(ZXPolicyActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: // 加载下一页
                activity.pageNo++;
                // With totalPages 2, a pageNo of 2 becomes 3 and stops here, and pageNo is left at
                // 3.
                if (activity.pageNo > activity.totalPages) {
                    activity.dismissLoading();
                    activity.finishRefresh();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG)
                            .show();
                } else {
                    activity.dataHandler.postDelayed(new ZXPolicyFetchThread(
                            activity), 300);
                }
                break;
        }
    }
}
