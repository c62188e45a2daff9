/*
 * On message 0, schedules a HomeFragmentRefreshRunnable on the fragment's refreshHandler 300 ms
 * later; other codes are ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;

class HomeRefreshHandler extends Handler {

    final HomeFragment fragment;

    HomeRefreshHandler(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                // The delay counts from each message, so repeated 0 messages queue one runnable
                // each.
                fragment.refreshHandler.postDelayed(new HomeFragmentRefreshRunnable(fragment), 300);
            }
            break;
        }
    }
}
