/*
 * Draws the user's own position on the driving map with a custom icon in place of the base
 * drawing. It treats taps on the position as handled. On each location update it lets the base
 * class handle the fix first, then queries the activity's location overlay.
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

/**
 * 自定义我的位置
 */
class DrivingLocationOverlay extends MyLocationOverlay{
    
    final NearResourcesDrivingActivity activity;
    // 我的位置
    private Drawable myLocationDrawable = null;
	
	public DrivingLocationOverlay(NearResourcesDrivingActivity activity,Context context, MapView mapView) {
		super(context, mapView);
		this.activity = activity;
		// Field initializers run before this body, so the check always finds null and each overlay
		// loads its own drawable.
		if(myLocationDrawable == null) myLocationDrawable = context.getResources().getDrawable(R.drawable.mylocation);
	}
	
	@Override
	protected void drawMyLocation(Canvas canvas, MapView mapView,
			Location lastFix, GeoPoint mylocation, long when) {
		
		Point point = mapView.getProjection().toPixels(mylocation, null);
		int dw = myLocationDrawable.getIntrinsicWidth();
        int dh = myLocationDrawable.getIntrinsicHeight();

        // Centres the icon horizontally and puts its bottom 8 px below the point. A 30x40 icon at
        // (100,200) gets bounds (85,168,115,208).
        myLocationDrawable.setBounds(point.x-dw/2, point.y - dh + 8, point.x + dw/2, point.y + 8);
		myLocationDrawable.draw(canvas);
	}
	
	@Override
	protected boolean dispatchTap() {
		// Returning true reports the tap as handled.
		return true;
	}
	
	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		activity.locationOverlay.getMyLocation();
	}
}
