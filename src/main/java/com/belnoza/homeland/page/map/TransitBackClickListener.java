/*
 * Leaves the transit-route screen: a click calls finish() on the activity, which then runs its
 * onDestroy cleanup.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class TransitBackClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitBackClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
