/*
 * Closes the complaint screen when the attached view is clicked, by finishing the activity passed
 * in at construction.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCComplainBackListener implements View.OnClickListener {
    final GCComplainActivity activity;

    GCComplainBackListener(GCComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
