/*
 * Pans the map to the user's current position; while the location overlay has no fix,
 * getMyLocation gives null and the click does nothing.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

import com.fenvalio.android.maps.GeoPoint;

class TransitLocateClickListener implements View.OnClickListener {
    
    final NearResourcesTransitListActivity activity;
    
    TransitLocateClickListener(final NearResourcesTransitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	GeoPoint point = this.activity.locationOverlay.getMyLocation();
    	if (point != null) {
			NearResourcesTransitListActivity.mapView.getController().animateTo(point);
		}
    }
}
