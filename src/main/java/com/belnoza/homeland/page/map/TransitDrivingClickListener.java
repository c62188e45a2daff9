/*
 * Switches from the transit routes to the driving screen for the same destination, passing the
 * activity's NearResources on under the same "info" key.
 */
package com.belnoza.homeland.page.map;

import android.content.Intent;
import android.view.View;

class TransitDrivingClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitDrivingClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(this.activity, NearResourcesDrivingActivity.class);
        intent.putExtra("info", this.activity.resources);
        this.activity.startActivity(intent);
    }
}
