/*
 * On any message, shows the loading indicator, then posts a GcSfsQueryThread to searchHandler with
 * a 300 ms delay.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;

class GcSfsQueryHandler extends Handler {
    final GcSfsQueryActivity activity;

    GcSfsQueryHandler(GcSfsQueryActivity activity) {
        this.activity = activity;
      
    }

    @Override
    public void handleMessage(Message message) {
        activity.showLoading();
        activity.searchHandler.postDelayed(new GcSfsQueryThread(activity), 300L);
    }

   
}
