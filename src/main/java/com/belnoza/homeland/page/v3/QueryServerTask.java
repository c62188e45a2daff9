/*
 * Runnable that checks for an app update only while the application's query-server flag is unset.
 * It sets the flag on the MyApp instance before calling the activity's checkUpdate, so later runs
 * skip the check.
 */
package com.belnoza.homeland.page.v3;

import com.belnoza.homeland.page.MyApp;

class QueryServerTask implements Runnable {
    final MainIndicatorActivityV3 activity;

    QueryServerTask(MainIndicatorActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyApp state;
        state = (MyApp) activity.getApplicationContext();
        if (!state.getIsQueryServer()) {
            state.setQueryServer(true);
            activity.checkUpdate();
        }
    }
}
