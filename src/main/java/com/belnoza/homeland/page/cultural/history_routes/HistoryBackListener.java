/*
 * Closes the HistoryRoutes screen when its back button is clicked, by calling finish on the
 * activity it was built with.
 */
package com.belnoza.homeland.page.cultural.history_routes;

import android.view.View;

class HistoryBackListener implements View.OnClickListener {
    final HistoryRoutes activity;

    HistoryBackListener(HistoryRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
