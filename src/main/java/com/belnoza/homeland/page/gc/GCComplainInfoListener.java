/*
 * Opens GCInteractionInfoActivity on top of the complaint screen when the attached view is
 * clicked, and does not read the clicked view.
 */
package com.belnoza.homeland.page.gc;

import android.content.Intent;
import android.view.View;

class GCComplainInfoListener implements View.OnClickListener {
    final GCComplainActivity activity;

    GCComplainInfoListener(GCComplainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, GCInteractionInfoActivity.class);
        activity.startActivity(intent);
    }
}
