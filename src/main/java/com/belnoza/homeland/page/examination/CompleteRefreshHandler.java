/*
 * Handler that calls requestRemainingTickets on ExaminationHjCompleteActivity for every message it
 * receives, whatever the message holds.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;

class CompleteRefreshHandler extends
        Handler {

    final ExaminationHjCompleteActivity activity;

    CompleteRefreshHandler(
            ExaminationHjCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.requestRemainingTickets();
    }

}
