/*
 * Queues the radio-vote screen's work on loadHandler after a new loading dialog. For what 0 it
 * queues VoteGridRadioLoadThread after 300 ms, and for what 1 it queues VoteSubmitThread after 100
 * ms.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteGridRadioHandler extends Handler
{
    final VoteGridRadioActivity activity;

    VoteGridRadioHandler(VoteGridRadioActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 0:  /*刷新加载信息*/
                activity.loadingDialog = null;
                activity.showLoading();
                // The thread is posted as a Runnable, so run() executes on loadHandler's thread
                // and no new thread is started.
                activity.loadHandler.postDelayed(new VoteGridRadioLoadThread(activity), 300);
                break;

            case 1: /*提交信息*/
                activity.loadingDialog = null;
                activity.showLoading();
                // The submit listener fills selectedOptions and optionsBuilder before it sends
                // what 1.
                activity.loadHandler.postDelayed(new VoteSubmitThread(activity), 100);
                break;
        }
    }
}
