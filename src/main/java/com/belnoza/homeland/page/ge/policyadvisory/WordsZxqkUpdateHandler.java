/*
 * On any message, this handler dismisses loading and shows it again, then schedules a
 * WordsZxqkVoteThread on errorHandler 300 ms later to send the chosen rating.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;

class WordsZxqkUpdateHandler extends Handler {
    final Words_ZXQK_Activity activity;

    WordsZxqkUpdateHandler(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        activity.showLoading();
        this.activity.errorHandler.postDelayed(new WordsZxqkVoteThread(
                activity), 300);
    }
}
