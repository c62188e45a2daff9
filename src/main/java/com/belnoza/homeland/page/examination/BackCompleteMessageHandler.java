/*
 * Any message sent to this handler makes the activity reload its remaining ticket count on the
 * handler's thread. The message's what code and payload are not read.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;

// 更新票数Handler
class BackCompleteMessageHandler extends Handler {
    final ExaminationYjBackCompleteActivity activity;

    BackCompleteMessageHandler(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }
    
    // 更新票数
    @Override
    public void handleMessage(Message msg) {
        this.activity.loadRemainingTickets();
    }
}
