/*
 * On any message, this handler clears the activity's loadingDialog reference and shows loading. It
 * then schedules a WordsZxqkFetchThread on detailHandler 300 ms later, so the record is loaded
 * again.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;

class WordsZxqkRefreshHandler extends Handler {

    final Words_ZXQK_Activity activity;

    WordsZxqkRefreshHandler(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog = null;
        activity.showLoading();
        activity.detailHandler.postDelayed(new WordsZxqkFetchThread(
                activity), 300);
    }
}
