/*
 * Turns error messages for the home fragment into a dismissed loading indicator plus a toast: what
 * 0 gives a short request-failed notice, what 1 a long network-timeout notice, and other codes are
 * ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HomeErrorHandler extends Handler {
    final HomeFragment fragment;

    HomeErrorHandler(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 0: {
                fragment.dismissLoading();
                Toast.makeText(fragment.activity, "请求失败..", Toast.LENGTH_SHORT).show();
            }
            break;

            case 1: {
                fragment.dismissLoading();
                Toast.makeText(fragment.activity, "网络超时！", Toast.LENGTH_LONG).show();
            }
            break;
        }
    }
}
