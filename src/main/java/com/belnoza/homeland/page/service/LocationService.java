package com.belnoza.homeland.page.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Finds the device's position (last known, else the first fix of an enabled provider),
 * broadcasts it once with action ACTION and double extras "latitude" and "longitude", then stops.
 */
public class LocationService extends Service implements LocationListener {
	/**
	 * Action of the broadcast sent by onLocationChanged; receivers filter on this string.
	 */
	public static final String ACTION = "com.belnoza.homeland.page.service.LocationService";

	LocationManager locationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getProviders(true) lists only enabled providers; the first one with a cached fix wins,
		// in the order the manager returns them.
		for (String provider : locationManager.getProviders(true)) {
			Location last = locationManager.getLastKnownLocation(provider);
			if (last != null) {
				onLocationChanged(last);
				// START_NOT_STICKY keeps the system from restarting the service if it is killed
				// before a fix arrives.
				return START_NOT_STICKY;
			}
		}
		// With no cached fix, every enabled provider except the passive one is asked for updates
		// at least 1000 ms apart with a 0 m distance filter; whichever fix comes first is used.
		for (String provider : locationManager.getProviders(true)) {
			// The passive provider only repeats the others' fixes.
			if (!LocationManager.PASSIVE_PROVIDER.equals(provider))
				locationManager.requestLocationUpdates(provider, 1000L, 0, this);
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Removing the listener first makes later fixes from the other providers stop arriving, so
		// only one broadcast is sent.
		locationManager.removeUpdates(this);
		Intent intent = new Intent(ACTION);
		// Setting the package sends the broadcast only to receivers in this app.
		intent.setPackage(getPackageName());
		intent.putExtra("latitude", location.getLatitude());
		intent.putExtra("longitude", location.getLongitude());
		sendBroadcast(intent);
		stopSelf();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onDestroy() {
		// The null check covers a service that is destroyed before onStartCommand ever ran.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
		super.onDestroy();
	}
}
