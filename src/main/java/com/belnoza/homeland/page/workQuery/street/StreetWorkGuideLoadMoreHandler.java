/*
 * Advances paging when it receives message code 2. It increments pageIndex and, while that stays
 * within the totalPages from the last response, schedules a StreetWorkGuideListThread on
 * loadHandler after 300 ms. Past the last page it ends loading and shows a no-more-data toast.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StreetWorkGuideLoadMoreHandler extends Handler {
    final StreetWorkGuideActivity activity;

    StreetWorkGuideLoadMoreHandler(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // 页数+1
                activity.pageIndex = activity.pageIndex + 1;
                // 判断是否有下一页
                if (activity.pageIndex > activity.totalPages) {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.cancel();
                    }
                    activity.stopLoading();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                } else {
                    activity.loadingDialog=null;
                    // 加载下一页
                    activity.loadHandler.postDelayed(
                            new StreetWorkGuideListThread(activity), // 线程代码
                            300);
                }
                break;
        }
    }
}
