/*
 * Turns messages for the vote detail activity into delayed work posted on its submitHandler. A
 * message with what 0 schedules VoteDetailLoadThread after 300 ms, what 1 schedules
 * VoteDetailSubmitThread after 100 ms, and any other value is ignored.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;

class WifiVoteDetailHandler extends Handler
{
    final WifiVoteDetailActivity activity;

    WifiVoteDetailHandler(WifiVoteDetailActivity paramWifiVoteDetailActivity)
    {
        activity = paramWifiVoteDetailActivity;
    }

    @Override
    public void handleMessage(Message paramMessage)
    {
        switch (paramMessage.what)
        {
        default:
            return;
        case 0:
            activity.loadingDialog = null;
            activity.showLoading();
            // postDelayed calls run() on submitHandler's own thread once the delay passes; it does
            // not start a new thread.
            activity.submitHandler.postDelayed(new VoteDetailLoadThread(activity), 300L);
            return;
        // The empty case 1 falls out of the switch, so the statements after it run only for what
        // 1.
        case 1:
        }
        activity.loadingDialog = null;
        activity.showLoading();
        activity.submitHandler.postDelayed(new VoteDetailSubmitThread(activity), 100L);
    }
}
