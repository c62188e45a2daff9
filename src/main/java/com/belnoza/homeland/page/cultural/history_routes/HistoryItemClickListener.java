/*
 * Opens DetailHistoryRoutes for a tapped grid cell. It passes the cell's position as the
 * "position" extra, which the detail screen uses as the index for its text and image. The stored
 * activity serves both as the intent's context and as the launcher.
 */
package com.belnoza.homeland.page.cultural.history_routes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryRoutes activity;

    HistoryItemClickListener(HistoryRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
            long id) {
        Intent intent = new Intent(activity, DetailHistoryRoutes.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
