/*
 * Reloads the record list on any message, whatever its code: it nulls progressDialog, calls
 * showProgress, then calls loadRecords.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

class RecordRefreshHandler extends Handler {

    final DirtyAndMessyRecordActivity activity;

    RecordRefreshHandler(final DirtyAndMessyRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog = null;
        activity.showProgress();
        activity.loadRecords();
    }
}
