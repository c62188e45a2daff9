/*
 * Gives request feedback on Words_ZXQK_Activity. Code 0 dismisses loading and shows a short
 * "request failed" toast; code 1 dismisses it and shows a longer "network timeout" toast.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WordsZxqkErrorHandler extends Handler {
    final Words_ZXQK_Activity activity;

    WordsZxqkErrorHandler(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // Other codes are ignored and leave the loading indicator up.
        switch (msg.what) {
            case 0://错误
                activity.dismissLoading();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;
            case 1://超时
                activity.dismissLoading();
                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
