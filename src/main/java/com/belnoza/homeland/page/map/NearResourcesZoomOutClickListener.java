/*
 * A click opens the distance popup menu of the nearby-resources screen, anchored at the clicked
 * view.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class NearResourcesZoomOutClickListener implements View.OnClickListener {
    
    final NearResourcesListActivity activity;
    
    NearResourcesZoomOutClickListener(final NearResourcesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	this.activity.distanceMenu.showAtAnchor(v);
    }
}
