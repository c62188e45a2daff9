/*
 * Handler that, on any message whatever its code, runs the default Handler processing and then
 * resets MainIndicatorActivity's static isExit flag to false.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;

class IndicatorHandler extends Handler {
    final MainIndicatorActivity activity;

    IndicatorHandler(MainIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainIndicatorActivity.isExit = false;
    }
}
