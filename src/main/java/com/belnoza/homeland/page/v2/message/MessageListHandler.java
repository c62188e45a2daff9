/*
 * Reports failed message-list requests. Each known code closes the fragment's dialog and shows a
 * toast through the fragment's application context.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MessageListHandler extends Handler {
    final MessageListFragment fragment;

    MessageListHandler(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: // 出错
                // Code 0 shows a short "request failed" toast.
                fragment.dismissDialog();
                Toast.makeText(fragment.appContext, "请求失败..",
                        Toast.LENGTH_SHORT).show();
                break;
            case 1: // 出错
                // Code 1 shows a long "network timeout" toast.
                fragment.dismissDialog();
                Toast.makeText(fragment.appContext, "网络超时！",
                        Toast.LENGTH_LONG).show();
                break;
            // Other codes are ignored, and the dialog stays open.
            default:
                break;
        }
    }
}
