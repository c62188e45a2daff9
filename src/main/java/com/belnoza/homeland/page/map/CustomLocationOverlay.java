/*
 * Draws the device location with the app's own icon in place of the base overlay's drawing. On a
 * location update it stores the fix in the owning NearResourcesTransitListActivity and starts a
 * reverse geocode search of it. That work runs only while the activity's autoCenter flag is true,
 * and it clears the flag, so it happens once each time the activity sets the flag.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.belnoza.homeland.R;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

class CustomLocationOverlay extends MyLocationOverlay {
	final NearResourcesTransitListActivity activity;
	private Drawable locationIcon = null;

	public CustomLocationOverlay(
			NearResourcesTransitListActivity nearResourcesTransitListActivity,
			Context context, MapView mapView) {
		super(context, mapView);
		this.activity = nearResourcesTransitListActivity;
		if (locationIcon == null) {
			locationIcon = context.getResources().getDrawable(
					R.drawable.mylocation);
		}
	}

	@Override
	protected boolean dispatchTap() {
		return true;
	}

	@Override
	protected void drawMyLocation(Canvas canvas, MapView mapView,
			Location lastFix, GeoPoint myLocation, long when) {
		Point myLocationPoint = mapView.getProjection().toPixels(myLocation,
				null);
		// 在这里进行风格化
		int demoWidth = this.locationIcon.getIntrinsicWidth();
		int demoHeight = this.locationIcon.getIntrinsicHeight();
		// The icon is centred horizontally on the point with its bottom edge 8 px below it; a
		// 40x60 icon at pixel (100, 200) gets bounds (80, 148, 120, 208).
		this.locationIcon.setBounds(
				myLocationPoint.x - demoWidth / 2,
				myLocationPoint.y - demoHeight + 8,
				myLocationPoint.x + demoWidth / 2,
				myLocationPoint.y + 8);
		this.locationIcon.draw(canvas);
	}

	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		GeoPoint myLocation = this.activity.locationOverlay.getMyLocation();
		// Clearing autoCenter before storing and searching keeps later location updates from
		// repeating both steps.
		if ((myLocation != null) && (this.activity.autoCenter == true)) {
			this.activity.autoCenter = false;
			this.activity.resources.setMyLatitudeE6(myLocation.getLatitudeE6());
			this.activity.resources
					.setMyLongitudeE6(myLocation.getLongitudeE6());
			// 搜索我的位置
			TGeoDecode geoSearch = new TGeoDecode(this.activity);
			geoSearch.search(myLocation);
		}
	}

}
