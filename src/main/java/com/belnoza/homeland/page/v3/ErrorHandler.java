/*
 * Handler for the fragment's request errors, keyed on the message code: 0 is a failed request and
 * 1 a network timeout, and both hide the fragment's loading indicator before showing a toast.
 */
package com.belnoza.homeland.page.v3;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorHandler extends Handler {
    final HomeFragmentV3 fragment;

    ErrorHandler(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than 0 and 1 have no effect, and the loading indicator stays visible.
        switch (msg.what) {
            case 0:
                fragment.hideLoading();
                Toast.makeText(fragment.activity, "请求失败..", Toast.LENGTH_SHORT)
                        .show();
                break;
            case 1:
                fragment.hideLoading();
                Toast.makeText(fragment.activity, "网络超时！",
                        Toast.LENGTH_LONG).show();
                break;
        }
    }
}
