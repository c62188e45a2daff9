/*
 * Handler that, on any message, clears LoginActivity2's loadingDialog reference, shows the login
 * dialog, then posts a LoginThread2 to userInfoHandler with a 300 ms delay.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

class Login2DoneHandler extends Handler {
    Login2DoneHandler(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.loadingDialog = null;
        activity.showLoginDialog();
        activity.userInfoHandler.postDelayed(new LoginThread2(activity), 300L);
    }

    private final LoginActivity2 activity;
}
