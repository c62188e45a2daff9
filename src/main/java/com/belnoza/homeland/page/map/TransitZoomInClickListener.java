/*
 * Zooms the map in and updates the zoom buttons: zoom-out is re-enabled after every click, and
 * zoom-in is disabled only when the controller's zoomIn() returns false.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class TransitZoomInClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitZoomInClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	if (!this.activity.mapController.zoomIn()) {
    		this.activity.zoomOutButton.setEnabled(true);
    		this.activity.zoomInButton.setEnabled(false);
		}
		else {
			this.activity.zoomOutButton.setEnabled(true);
			this.activity.zoomInButton.setEnabled(true);
		}
    }
}
