/*
 * Converts between GeoPoint values held as integer millionths of a degree and decimal degrees,
 * pairing x with longitude and y with latitude in both directions, so toPointF and fromPointF
 * round-trip.
 */
package com.fenvalio.maps;

import android.graphics.PointF;

import com.fenvalio.android.maps.GeoPoint;

public class CoordConverter {

    public static float getLongitudeF(GeoPoint p) {
        return (float)p.getLongitudeE6() / 1e6f;
    }

    public static double getLongitude(GeoPoint p) {
        return p.getLongitudeE6() / 1e6;
    }

    public static float getLatitudeF(GeoPoint p) {
        return (float)p.getLatitudeE6() / 1e6f;
    }

    public static double getLatitude(GeoPoint p) {
        return p.getLatitudeE6() / 1e6;
    }


    public static PointF toPointF(GeoPoint p) {
        return new PointF((float)p.getLongitudeE6() / 1e6f, (float)p.getLatitudeE6() / 1e6f);
    }

    public static GeoPoint toGeoPoint(double x, double y) {
        // The int cast truncates toward zero, so digits past the sixth decimal are dropped: x =
        // 116.4123456 gives 116412345.
        return new GeoPoint((int)(y * 1e6), (int)(x * 1e6));
    }
    
    public static GeoPoint toGeoPointF(float x, float y) {
        return new GeoPoint((int)(y * 1e6), (int)(x * 1e6));
    }
    
    public static GeoPoint fromPointF(PointF p) {
        return new GeoPoint((int)(p.y * 1e6), (int)(p.x * 1e6));
    }
}
