/*
 * Handles next-page requests sent as code 2. It increments the shared static pageIndex, then loads
 * records for the new page, or, once pageIndex passes requestCount, ends the loading state and
 * says there is no more data.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RecordPageHandler extends Handler {

    final DirtyAndMessyRecordActivity activity;

    RecordPageHandler(final DirtyAndMessyRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                DirtyAndMessyRecordActivity.pageIndex++;
                // With requestCount 3, a step from 2 to 3 still loads, while a step from 3 to 4
                // ends paging and leaves pageIndex at 4.
                if (DirtyAndMessyRecordActivity.pageIndex > activity.requestCount) {
                    activity.dismissProgress();
                    activity.onLoadFinished();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    activity.loadRecords();
                }
            default:
                break;
        }
    }
}
