/*
 * Finishes GCInteractionDetailInfoActivity when the attached view is clicked, returning to the
 * screen beneath it.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCInteractionDetailInfoBackListener implements View.OnClickListener {
    final GCInteractionDetailInfoActivity activity;

    GCInteractionDetailInfoBackListener(GCInteractionDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
