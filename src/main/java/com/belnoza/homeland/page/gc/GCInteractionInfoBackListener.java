/*
 * Finishes GCInteractionInfoActivity when the attached view is clicked, closing that screen.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCInteractionInfoBackListener implements View.OnClickListener {
    final GCInteractionInfoActivity activity;

    GCInteractionInfoBackListener(GCInteractionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
