/*
 * Handler that, for every message whatever its code, runs the default Handler processing and then
 * clears MainActivity_V2's static isExit flag.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;

class MainV2Handler extends Handler {
    final MainActivity_V2 activity;

    MainV2Handler(MainActivity_V2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity_V2.isExit = false;
    }
}
