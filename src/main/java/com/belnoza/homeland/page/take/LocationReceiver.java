/*
 * Turns position broadcasts into the report screen's GeoPoint in integer millionths of a degree.
 * The first position received starts the address lookup, using the same guard as LocationOverlay.
 */
package com.belnoza.homeland.page.take;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.TGeoDecode;

/**
 * Takes the position LocationService broadcasts; the first position known looks up its address.
 */
class LocationReceiver extends BroadcastReceiver {
	final TakeActivity activity;

	LocationReceiver(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras default to 0, which gives point (0, 0), and that still counts as the
		// first position.
		double latitude = intent.getDoubleExtra("latitude", 0);
		double longitude = intent.getDoubleExtra("longitude", 0);
		// Each value is scaled and then truncated to an int, e.g. longitude 113.25 becomes
		// 113250000.
		activity.geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		if (!activity.hasLocation) {
			activity.hasLocation = true;
			new TGeoDecode(activity).search(activity.geoPoint);
		}
	}
}
