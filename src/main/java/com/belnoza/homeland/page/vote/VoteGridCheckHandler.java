/*
 * Queues the check-vote screen's work on refreshHandler after a new loading dialog. For what 0 it
 * queues VoteGridCheckLoadThread after 300 ms, and for what 1 it queues VoteGridCheckSubmitThread
 * after 100 ms.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新、提交信息
 */
class VoteGridCheckHandler extends Handler
{
    final VoteGridCheckActivity activity;

    VoteGridCheckHandler(VoteGridCheckActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 0:  /*刷新加载数据*/
                activity.loadingDialog = null;
                activity.showLoading();
                // The thread is posted as a Runnable, so run() executes on refreshHandler's thread
                // and no new thread starts.
                activity.refreshHandler.postDelayed(new VoteGridCheckLoadThread(activity), 300);
                break;

            case 1: /*提交数据*/
                activity.loadingDialog = null;
                activity.showLoading();
                // VoteGridCheckSubmitThread reads activity.opinionText, so that field must be set
                // before what 1 arrives.
                activity.refreshHandler.postDelayed(new VoteGridCheckSubmitThread(activity), 100);
                break;
        }
    }
}
