/*
 * Zooms the map out and updates the zoom buttons: zoom-in is re-enabled after every click, and
 * zoom-out is disabled only when the controller's zoomOut() returns false.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class TransitZoomOutClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitZoomOutClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	if (!this.activity.mapController.zoomOut()) {
    		this.activity.zoomOutButton.setEnabled(false);
    		this.activity.zoomInButton.setEnabled(true);
		}
		else {
			this.activity.zoomOutButton.setEnabled(true);
			this.activity.zoomInButton.setEnabled(true);
		}
    }
}
