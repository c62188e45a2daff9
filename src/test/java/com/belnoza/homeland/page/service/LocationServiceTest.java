/*
 * Starts LocationService under Robolectric, feeds one GPS fix through the shadow LocationManager
 * and listens for what the service broadcasts. The receiver, registered for the service's class
 * name as action, collects every intent; after idling the main looper the test expects exactly one
 * broadcast carrying the fix's latitude and longitude, and a service that stopped itself.
 */
package com.belnoza.homeland.page.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LocationService broadcasts the first fix once (action = its class name), then stops. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

	@Test
	public void firstFixIsBroadcastThenServiceStops() {
		Application app = RuntimeEnvironment.getApplication();
		// Both location permissions are granted so the service may request updates.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		final List<Intent> got = new ArrayList<Intent>();
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				got.add(intent);
			}
		}, new IntentFilter("com.belnoza.homeland.page.service.LocationService"), Context.RECEIVER_NOT_EXPORTED);
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

		// startCommand(0, 1) passes flags 0 and start id 1.
		LocationService service = Robolectric.buildService(LocationService.class).create()
				.startCommand(0, 1).get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(23.1);
		fix.setLongitude(113.3);
		fix.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(fix);
		// Idling the main looper delivers the location callback and the resulting broadcast.
		shadowOf(Looper.getMainLooper()).idle();

		// Exactly one: the service stops after its first fix, so nothing repeats.
		assertEquals(1, got.size());
		// Default 0 makes a missing extra fail; 1e-9 allows for double rounding.
		assertEquals(23.1, got.get(0).getDoubleExtra("latitude", 0), 1e-9);
		assertEquals(113.3, got.get(0).getDoubleExtra("longitude", 0), 1e-9);
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
