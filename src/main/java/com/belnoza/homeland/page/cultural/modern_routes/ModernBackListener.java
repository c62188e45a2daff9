/*
 * Closes the ModernRoutes screen when its back button is clicked, by calling finish on the
 * activity it was built with.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.view.View;

class ModernBackListener implements View.OnClickListener {
    final ModernRoutes activity;

    ModernBackListener(ModernRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
