/*
 * Finishes GCInteractionDetailActivity when the attached view is clicked, returning to the screen
 * beneath it.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCInteractionDetailBackListener implements View.OnClickListener {
    final GCInteractionDetailActivity activity;

    GCInteractionDetailBackListener(GCInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
