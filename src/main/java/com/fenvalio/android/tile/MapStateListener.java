/*
 * Receives zoom-change, map-action and frame-drawn notifications from the map view.
 */
package com.fenvalio.android.tile;

public interface MapStateListener {

	void onZoomChanged();

	void onMapAction(int action);

	void onFrameDrawn();

}
