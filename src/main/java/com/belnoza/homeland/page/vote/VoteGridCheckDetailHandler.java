/*
 * Starts the vote detail screen's network work. For what 0 it queues a reload of the vote items,
 * and for what 1 it queues a submit of the typed opinion; each first shows a new loading dialog.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteGridCheckDetailHandler extends Handler
{
    final VoteGridCheckDetailActivity activity;

    VoteGridCheckDetailHandler(VoteGridCheckDetailActivity activity)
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
                // The thread is only posted as a Runnable, so its run() executes on loadHandler's
                // thread after 300 ms and no new thread is started.
                activity.loadHandler.postDelayed(new VoteGridCheckDetailLoadThread(activity), 300);
                break;

            case 1: /*提交数据*/
                activity.loadingDialog = null;
                activity.showLoading();
                // It uses the same Runnable posting as the reload, but with a shorter 100 ms
                // delay.
                activity.loadHandler.postDelayed(new VoteGridCheckDetailOpinionThread(activity), 100);
                break;
        }
    }
}
