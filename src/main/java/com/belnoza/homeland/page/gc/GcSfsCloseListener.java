/*
 * Finishes the service-facility query screen when the attached view is clicked.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcSfsCloseListener implements View.OnClickListener {
    final GcSfsQueryActivity activity;

    GcSfsCloseListener(GcSfsQueryActivity activity) {
        this.activity = activity;
    
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
