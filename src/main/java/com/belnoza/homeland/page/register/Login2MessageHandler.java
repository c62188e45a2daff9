/*
 * Handler for LoginActivity2 results, keyed on msg.what: 0 dismisses the login dialog and shows a
 * request-failed toast, 1 sets AppConfig.userToken to null and dismisses the dialog, and any other
 * value does nothing.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

class Login2MessageHandler extends Handler {
    Login2MessageHandler(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;

            case 0:
                activity.dismissLoginDialog();
                Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                AppConfig.userToken = null;
                activity.dismissLoginDialog();
                break;
        }
    }

    private final LoginActivity2 activity;
}
