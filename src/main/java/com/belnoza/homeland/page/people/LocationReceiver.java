/*
 * Writes the broadcast's position straight into the activity's fields, so the most recent
 * broadcast wins.
 */
package com.belnoza.homeland.page.people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the position LocationService broadcasts as the report's coordinates.
 */
class LocationReceiver extends BroadcastReceiver {
	final DirtyAndMessyDoReportActivity2 activity;

	LocationReceiver(DirtyAndMessyDoReportActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields 0.0, stored as the string "0.0".
		activity.latitude = String.valueOf(intent.getDoubleExtra("latitude", 0));
		activity.longitude = String.valueOf(intent.getDoubleExtra("longitude", 0));
	}
}
