/*
 * Closes the DetailModernRoutes screen when its back button is clicked, by calling finish on the
 * activity that was passed to its constructor.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.view.View;

class ModernDetailBackListener implements View.OnClickListener {
    final DetailModernRoutes activity;

    ModernDetailBackListener(DetailModernRoutes activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
