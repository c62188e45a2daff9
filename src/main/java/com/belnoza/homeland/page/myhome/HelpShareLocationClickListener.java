/*
 * Builds a shareable map link for the user's current position. After closing its dialog, it checks
 * that both the location overlay and the decoded address exist, puts longitude, latitude, place
 * name and address into a query string, and passes the name and URL to activity.shortenUrl.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fenvalio.android.maps.GeoPoint;

class HelpShareLocationClickListener implements OnClickListener {
	private final Dialog dialog;
	private final HelpActivity activity;

	HelpShareLocationClickListener(final HelpActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		// Without either value there is nothing to encode, so the user gets a toast and nothing is
		// shared.
		if (activity.locationOverlay == null || activity.geoAddress == null) {
			Toast.makeText(activity, "获取我的位置失败！", Toast.LENGTH_SHORT).show();
			return;
		}

		GeoPoint gp = activity.locationOverlay.getMyLocation();

		String name = activity.geoAddress.getPoiName();
		// E6 coordinates are millionths of a degree, so dividing by 1e6 gives degrees; for
		// example, 39904200 becomes 39.9042. Name and address are URL-encoded, and the phone
		// parameter is left empty.
		String url = "http://homeland.example:8080/homeapp/views/map/share.jsp?longitude="
				+ gp.getLongitudeE6() / 1000000.0d + "&latitude="
				+ gp.getLatitudeE6() / 1000000.0d + "&name="
				+ Uri.encode(name, "UTF-8") + "&address="
				+ Uri.encode(activity.geoAddress.getAddress(), "UTF-8")
				+ "&phone=";

		activity.shortenUrl(name, url);
	}
}
