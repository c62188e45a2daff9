/*
 * Extends the map's my-location overlay so that each fix updates the report screen's geoPoint. The
 * first fix also starts an address lookup through TGeoDecode.
 */
package com.belnoza.homeland.page.take;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

/**
 * My location on the report screen; the first fix looks up its address.
 */
class LocationOverlay extends MyLocationOverlay {
	final TakeActivity activity;

	LocationOverlay(TakeActivity activity, Context context, MapView mapView) {
		super(context, mapView);
		this.activity = activity;
	}

	@Override
	protected boolean dispatchTap() {
		return true;
	}

	@Override
	public void onLocationChanged(Location location) {
		// The superclass runs first so that getMyLocation reflects this fix.
		super.onLocationChanged(location);
		if (getMyLocation() != null) {
			activity.geoPoint = getMyLocation();
			// hasLocation is shared with LocationReceiver, so whichever source reports first
			// starts the only lookup.
			if (!activity.hasLocation) {
				activity.hasLocation = true;
				new TGeoDecode(activity).search(activity.geoPoint);
			}
		}
	}
}
