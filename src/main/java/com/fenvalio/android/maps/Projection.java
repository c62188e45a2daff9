package com.fenvalio.android.maps;

import android.graphics.Point;

/**
 * Converts between screen pixels and geographic points of a MapView.
 */
public interface Projection {

	Point toPixels(GeoPoint in, Point out);

	GeoPoint fromPixels(int x, int y);

	float metersToEquatorPixels(float meters);
}
