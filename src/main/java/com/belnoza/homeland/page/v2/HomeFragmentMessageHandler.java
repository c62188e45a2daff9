/*
 * Shows or hides the home fragment's new-count badge from messages: what 1 carries the count in
 * obj, what 2 hides the badge.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HomeFragmentMessageHandler extends Handler {
    final HomeFragment fragment;

    HomeFragmentMessageHandler(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                String count = msg.obj.toString();

                try {

                    // A count above 0 shows the badge, while 0 or a negative count hides it; text
                    // that is not a number, e.g. "99+", throws here, lands in the catch and is
                    // shown as written.
                    int aCount = Integer.valueOf(count);
                    if (aCount > 0) {
                        fragment.newCountView.setText(aCount);
                        fragment.newCountView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.newCountView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    fragment.newCountView.setText(count);
                    fragment.newCountView.setVisibility(View.VISIBLE);
                }
            }
            break;

            case 2: {
                fragment.newCountView.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }
}
