/*
 * Runs the update check at most once while the application-wide query flag stays set: the first
 * run sets the flag on MyApp and calls checkUpdate, and later runs skip the check. The flag lives
 * on the single application object, so it is shared with QueryServerRunnable.
 */
package com.belnoza.homeland.page.v2;

import com.belnoza.homeland.page.MyApp;

class IndicatorQueryServerRunnable implements Runnable{
    final MainIndicatorActivity activity;

    IndicatorQueryServerRunnable(MainIndicatorActivity activity) {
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
