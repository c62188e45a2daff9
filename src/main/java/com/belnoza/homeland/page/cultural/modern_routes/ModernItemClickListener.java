/*
 * Opens DetailModernRoutes for a tapped grid cell. It puts the cell's position in the "position"
 * extra, which the detail screen uses as the index for its text and image. The stored activity is
 * both the intent's context and the launcher.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ModernItemClickListener implements AdapterView.OnItemClickListener {
    final ModernRoutes activity;

    ModernItemClickListener(ModernRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
            long id) {
        Intent intent = new Intent(activity, DetailModernRoutes.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
