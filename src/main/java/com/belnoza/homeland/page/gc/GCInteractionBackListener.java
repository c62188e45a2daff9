/*
 * Closes the interaction screen by finishing its activity when the attached view is clicked.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCInteractionBackListener implements View.OnClickListener {
    final GCInteractionActivity activity;

    GCInteractionBackListener(GCInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
