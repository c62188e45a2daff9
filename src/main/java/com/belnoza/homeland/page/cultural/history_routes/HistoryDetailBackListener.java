/*
 * Closes the DetailHistoryRoutes screen when its back button is clicked, by calling finish on the
 * activity that was passed to its constructor.
 */
package com.belnoza.homeland.page.cultural.history_routes;

import android.view.View;

class HistoryDetailBackListener implements View.OnClickListener {
    final DetailHistoryRoutes activity;

    HistoryDetailBackListener(DetailHistoryRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
