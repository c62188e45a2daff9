/*
 * Follows the device location on the report map and starts a reverse geocode lookup for it. Each
 * update copies the overlay's current point into the activity's geoPoint. The activity's
 * isLocating flag lets a lookup start only while the flag is false, and the lookup sets it.
 */
package com.belnoza.homeland.page.people;

import android.content.Context;
import android.location.Location;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoDecode;

class LocationOverlay extends MyLocationOverlay {

    final DirtyAndMessyDoReportActivity2 activity;

    public LocationOverlay(final DirtyAndMessyDoReportActivity2 activity, Context context, MapView mapView) {
        super(context, mapView);
        this.activity = activity;
    }

    /**
     * Returning true marks the tap as handled, so it goes no further.
     */
    @Override
    protected boolean dispatchTap() {
        // 消费点击事件，不做额外处理
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        activity.geoPoint = activity.locationOverlay.getMyLocation();
        // A null point, meaning no fix yet, starts nothing.
        if (activity.geoPoint != null && !activity.isLocating) {
            activity.isLocating = true;
            // 创建逆地理编码对象
            TGeoDecode geoDecode = new TGeoDecode(activity);
            // 开始查询
            geoDecode.search(activity.geoPoint);

        }
    }
}
