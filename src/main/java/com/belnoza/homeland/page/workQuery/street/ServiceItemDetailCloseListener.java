/*
 * Click listener that closes the service item detail screen by finishing the activity it was built
 * with.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

class ServiceItemDetailCloseListener implements android.view.View.OnClickListener {
    final StreetServiceItemDetailActivity activity;

    ServiceItemDetailCloseListener(StreetServiceItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
