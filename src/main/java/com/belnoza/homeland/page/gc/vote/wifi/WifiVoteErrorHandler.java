/*
 * Shows errors for the vote detail activity. Message 0 hides loading and shows a short
 * request-failed toast, message 1 hides loading and shows a long network-timeout toast, and other
 * codes do nothing.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WifiVoteErrorHandler extends Handler
{
    final WifiVoteDetailActivity activity;

    WifiVoteErrorHandler(WifiVoteDetailActivity paramWifiVoteDetailActivity)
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
            activity.hideLoading();
            Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
            return;
        // The empty case 1 drops out of the switch to the code below it.
        case 1:
        }
        activity.hideLoading();
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
    }
}
