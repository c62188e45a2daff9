/*
 * Handles timed guide messages. Code 1000 calls jumpToMain and code 1002 calls goToSecondPage,
 * each only while the activity's guideCompleted flag is still false.
 */
package com.belnoza.homeland.page;

import android.os.Handler;
import android.os.Message;

class MchGuideHandler extends Handler {

    final MchGuideActivity activity;

    MchGuideHandler(MchGuideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                if (!activity.guideCompleted){
                    activity.jumpToMain();
                }
                break;
            case 1002:
                if(!activity.guideCompleted){
                    activity.goToSecondPage();
                }
                break;
        }
        // Every code, handled or not, also reaches the base Handler.
        super.handleMessage(msg);
    }
}
