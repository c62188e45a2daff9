/*
 * Location layer for HomeMapFragment's map that consumes taps and, on the first usable fix, starts
 * a single reverse geocode whose result is delivered to the fragment.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

class LocationOverlay extends MyLocationOverlay{
	final HomeMapFragment home;

	public LocationOverlay(HomeMapFragment home,Context context, MapView mapview) {
		super(context, mapview);
		this.home = home;
	}

	@Override
	protected boolean dispatchTap() {
		return true;
	}

	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		GeoPoint myLocation = home.locationOverlay.getMyLocation();
		// The flag is set before the search starts, so later fixes skip the lookup.
		if(myLocation != null && !home.locationDecoded){
			home.locationDecoded = true;
			TGeoDecode tGeoDecode = new TGeoDecode(home);
			tGeoDecode.search(myLocation);
		}

	};
}
