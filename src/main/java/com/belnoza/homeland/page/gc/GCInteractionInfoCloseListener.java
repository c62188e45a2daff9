/*
 * Closes the interaction-info detail screen when the attached view is clicked, by finishing the
 * activity passed in at construction.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GCInteractionInfoCloseListener implements View.OnClickListener {
    final GCInteractionInfoDetailInfosActivity activity;

    GCInteractionInfoCloseListener(GCInteractionInfoDetailInfosActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
