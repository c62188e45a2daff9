/*
 * Holds one MapView and forwards each zoom and move call to it.
 */
package com.fenvalio.android.maps;

/**
 * Moves and zooms a MapView.
 */
public class MapController {

	private final MapView mapView;

	public MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setZoom(int level) {
		mapView.setZoomLevelInternal(level);
	}

	public void setCenter(GeoPoint point) {
		mapView.setCenter(point);
	}

	public void animateTo(GeoPoint point) {
		// Both extra arguments are passed as null to animateToPoint.
		mapView.animateToPoint(point, null, null);
	}

	public boolean zoomIn() {
		return mapView.zoomIn();
	}

	public boolean zoomOut() {
		return mapView.zoomOut();
	}

	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		mapView.zoomToSpan(latSpanE6, lonSpanE6);
	}
}
