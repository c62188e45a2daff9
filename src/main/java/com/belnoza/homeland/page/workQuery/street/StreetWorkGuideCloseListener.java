/*
 * Click listener that closes the street work guide list by finishing the activity it was built
 * with.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

class StreetWorkGuideCloseListener implements android.view.View.OnClickListener {

    final StreetWorkGuideActivity activity;

    StreetWorkGuideCloseListener(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
