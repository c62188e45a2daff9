/*
 * Click listener that closes the street work guide info detail screen by finishing the activity it
 * holds.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

class StreetWorkGuideInfoDetailCloseListener implements View.OnClickListener {
    final StreetWorkGuideInfoDetailActivity activity;

    StreetWorkGuideInfoDetailCloseListener(StreetWorkGuideInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
