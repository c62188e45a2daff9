/*
 * Main-thread error handler for the vote detail screen. For what 0 (request failed) and what 1
 * (timeout), it closes the loading dialog and shows a toast; the timeout toast stays up longer.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VoteGridCheckDetailErrorHandler extends Handler {
    final VoteGridCheckDetailActivity activity;

    VoteGridCheckDetailErrorHandler(VoteGridCheckDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg)
    {

        switch (msg.what)
        {
            case 0:/*请求失败*/
                activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1:/*超时*/
                activity.dismissLoading();

                // This is the last case, so it needs no break; any other what value is ignored.
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
        }
    }
}
