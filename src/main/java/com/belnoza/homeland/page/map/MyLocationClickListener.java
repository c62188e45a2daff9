/*
 * Pans the map of NearResourcesDrivingActivity to the current location fix with an animation; when
 * no fix is available, the click does nothing.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

import com.fenvalio.android.maps.GeoPoint;

class MyLocationClickListener implements View.OnClickListener {
	final NearResourcesDrivingActivity activity;

	MyLocationClickListener(NearResourcesDrivingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		GeoPoint myLocation = this.activity.locationOverlay.getMyLocation();
		if (myLocation != null) {
			NearResourcesDrivingActivity.mapView.getController().animateTo(
					myLocation);
		}
	}
}
