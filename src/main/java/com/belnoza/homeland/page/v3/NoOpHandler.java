/*
 * Handler attached to the home fragment that reads each message's what code and takes no further
 * action.
 */
package com.belnoza.homeland.page.v3;

import android.os.Handler;
import android.os.Message;

class NoOpHandler extends Handler {
    final HomeFragmentV3 fragment;

    NoOpHandler(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int flag = msg.what;
    }
}
