/*
 * Triggers MainActivity_V2's update check only if the application-wide query flag is still false.
 * The flag is set before checkUpdate runs, so repeated or concurrent posts of this runnable, or of
 * IndicatorQueryServerRunnable, skip the check afterwards.
 */
package com.belnoza.homeland.page.v2;

import com.belnoza.homeland.page.MyApp;

class QueryServerRunnable implements Runnable{
    final MainActivity_V2 activity;

    QueryServerRunnable(MainActivity_V2 activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        MyApp app = (MyApp)activity.getApplicationContext();
        if(app.getIsQueryServer() == false)
        {
            app.setQueryServer(true);
            activity.checkUpdate();
        }
    }
}
