/*
 * Handler that clears the activity class's static exitPressed flag whenever it receives any
 * message, whatever the message contains.
 */
package com.belnoza.homeland.page.v3;

import android.os.Handler;
import android.os.Message;

class FlagResetHandler extends Handler {
    final MainIndicatorActivityV3 activity;

    FlagResetHandler(MainIndicatorActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainIndicatorActivityV3.exitPressed = false;
    }
}
