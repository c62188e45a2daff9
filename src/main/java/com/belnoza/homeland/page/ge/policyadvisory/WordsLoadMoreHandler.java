/*
 * Advances paging on the message screen when it receives code 2. It bumps pageNumber, then either
 * stops once the count passes pageSize or schedules another WordsSubmitThread on submitHandler 300
 * ms later.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 留言页面加载下一页
 */
class WordsLoadMoreHandler extends Handler {
    final WordsActivity activity;

    WordsLoadMoreHandler(WordsActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: //加载下一页
                activity.pageNumber++;
                // With pageSize 3, a message at pageNumber 3 makes it 4, which exceeds 3. The
                // dialog is then cancelled, the submit is marked finished, and "no more data" is
                // shown, and pageNumber stays at 4.
                if (activity.pageNumber > activity.pageSize) {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.cancel();
                    }
                    activity.onSubmitFinished();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                } else {
                    activity.loadingDialog = null;
                    activity.submitHandler.postDelayed(new WordsSubmitThread(activity), 300);
                }
                break;
        }
    }
}
