/*
 * Click listener that closes the work guide filter screen by finishing the activity it was built
 * with.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

class StreetWorkGuideScreenCloseListener implements View.OnClickListener {
    final StreetWorkGuideScreenActivity activity;

    StreetWorkGuideScreenCloseListener(StreetWorkGuideScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
