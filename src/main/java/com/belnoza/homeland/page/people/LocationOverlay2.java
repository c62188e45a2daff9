/*
 * Location overlay for DirtyAndMessyDoReportActivity: it copies each new location into
 * activity.geoPoint and starts at most one TGeoDecode search with it.
 */
package com.belnoza.homeland.page.people;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

class LocationOverlay2 extends MyLocationOverlay {

	final DirtyAndMessyDoReportActivity activity;

	public LocationOverlay2(DirtyAndMessyDoReportActivity activity, Context context, MapView mapView) {
		super(context, mapView);
		this.activity = activity;
	}

	@Override
	protected boolean dispatchTap() {
		// Every tap returns true, and the superclass's tap handling is not called.
		return true;
	}

	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		activity.geoPoint = activity.locationOverlay.getMyLocation();
		// submitting is set before the search, so later fixes start no further search; nothing in
		// this class clears it again.
		if (activity.geoPoint != null && !activity.submitting) {
			activity.submitting = true;
			TGeoDecode geoDecode = new TGeoDecode(activity);
			geoDecode.search(activity.geoPoint);
		}
	}

}
