/*
 * Location overlay for HelpActivity that starts a single reverse-geocode of the user's position.
 * When a fix arrives and the activity is not already sharing, it sets isSharing and runs
 * TGeoDecode on that point.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

class HelpLocationOverlay extends MyLocationOverlay {
	private final HelpActivity activity;

	public HelpLocationOverlay(final HelpActivity activity, Context context, MapView mapview) {
		super(context, mapview);
		this.activity = activity;
	}

	@Override
	protected boolean dispatchTap() {
		// Returning true consumes taps on the location marker, so no default tap action runs.
		return true;
	}

	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		
		GeoPoint gp = activity.locationOverlay.getMyLocation();

		// isSharing works as a one-shot guard: later fixes do nothing until something else clears
		// it.
		if (gp != null && !activity.isSharing) {
			activity.isSharing = true;
			new TGeoDecode(activity).search(gp);
		}
	}
}
