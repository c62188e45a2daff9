/*
 * On click, opens the detail screen and passes it the received part of the activity's combined
 * info under the "info" extra.
 */
package com.belnoza.homeland.page.gc;

import android.content.Intent;
import android.view.View;

class GCInteractionInfoDetailClickListener implements View.OnClickListener {
    final GCInteractionInfoDetailInfosActivity activity;

    GCInteractionInfoDetailClickListener(GCInteractionInfoDetailInfosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, GCInteractionDetailInfoActivity.class);
        // Read at click time, so combinedInfo must already have been filled in by the detail
        // callback.
        i.putExtra("info", activity.combinedInfo.getReceiveXFinfo());
        activity.startActivity(i);
    }
}
