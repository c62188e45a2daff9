/*
 * Handler that, on any message, clears LoginActivity's progressDialog reference, shows progress
 * again, and posts a LoginThread to loginHandler with a 300 ms delay.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

class LoginDoneHandler extends Handler {
    LoginDoneHandler(LoginActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.progressDialog = null;
        activity.showProgress();
        activity.loginHandler.postDelayed(new LoginThread(activity), 300L);
    }

    private final LoginActivity activity;
}
