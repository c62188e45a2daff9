/*
 * Closes the itemized-overlay screen: a click on the view it is attached to calls finish() on the
 * activity passed in.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class ItemizedOverlayBackClickListener implements View.OnClickListener {
    
    final ItemizedOverlayActivity activity;
    
    ItemizedOverlayBackClickListener(final ItemizedOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
