/*
 * Turns request error codes from the message screen into user feedback. Code 0 is a generic
 * failure and gets a short toast; code 1 is a network timeout and gets a longer one. Both dismiss
 * loading first.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 留言页面请求错误提示
 */
class WordsErrorHandler extends Handler {
    final WordsActivity activity;

    WordsErrorHandler(WordsActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // Other codes, such as the load-more code 2, fall through and leave the loading indicator
        // up.
        switch (msg.what) {
            case 0://错误
                activity.dismissLoading();
                Toast.makeText(this.activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1://超时
                activity.dismissLoading();
                Toast.makeText(this.activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
