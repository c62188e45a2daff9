/*
 * Shows a driving route to the resource from the NearResources in the intent. The map starts
 * centred on the resource at zoom 14, with a route overlay and a location overlay that begins
 * tracking at once. showLoading and onDrivingResult work as a pair: the dialog opened before a
 * request is cancelled when any result arrives. A usable result is drawn through RouteOverlay and
 * gets one marker for each segment that has a start point. onDestroy stops location tracking and
 * clears the static map.
 */
package com.belnoza.homeland.page.map;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.util.DialogUtils;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapController;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.TDrivingRoute$OnDrivingResultListener;
import com.fenvalio.android.maps.TDrivingRouteResult;

import java.util.ArrayList;

/**
 * Driving route from my location to a resource (a NearResources under "info"): fastest,
 * shortest or without highways, drawn on the map with a marker per step.
 */
public class NearResourcesDrivingActivity extends Activity implements TDrivingRoute$OnDrivingResultListener {

	/**
	 * Static and shared across instances; onDestroy nulls mapView, and onDrivingResult checks for
	 * that.
	 */
	static MapView mapView = null;
	static View popView = null;
	static Button popButton = null;

	NearResources resources;
	MapController mapController;
	MyLocationOverlay locationOverlay;
	RouteOverlay routeOverlay;
	BusStationOverlay stationOverlay;
	ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
	Button zoomInButton;
	Button zoomOutButton;
	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_near_driving);
		resources = (NearResources) getIntent().getSerializableExtra("info");

		((Button) findViewById(R.id.back)).setOnClickListener(new DrivingFinishClickListener(this));
		((TextView) findViewById(R.id.titleText)).setText("驾车路线");
		findViewById(R.id.map_driving_fastest).setOnClickListener(new DrivingFirstRouteClickListener(this));
		findViewById(R.id.map_driving_shortest).setOnClickListener(new DrivingSecondRouteClickListener(this));
		findViewById(R.id.map_driving_nohighway).setOnClickListener(new DrivingThirdRouteClickListener(this));
		findViewById(R.id.Button_locate).setOnClickListener(new MyLocationClickListener(this));
		zoomInButton = (Button) findViewById(R.id.Button_zoomin);
		zoomInButton.setOnClickListener(new ZoomInClickListener(this));
		zoomOutButton = (Button) findViewById(R.id.Button_zoomout);
		zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));

		mapView = (MapView) findViewById(R.id.mapview);
		popView = getLayoutInflater().inflate(R.layout.poptextview, null);
		popButton = (Button) popView.findViewById(R.id.poptext_btn_text);
		mapView.addView(popView, new MapView.LayoutParams(-2, -2, null, 48));
		popView.setVisibility(View.GONE);

		// Added to the map now, but it draws only after setRouteResult gets a route.
		routeOverlay = new RouteOverlay(this, this);
		mapView.getOverlays().add(routeOverlay);
		// Built here but added to the map only when a route arrives.
		stationOverlay = new BusStationOverlay(getResources().getDrawable(R.drawable.icon_bus_station), this);
		locationOverlay = new DrivingLocationOverlay(this, this, mapView);
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);

		mapController = mapView.getController();
		mapController.setZoom(14);
		mapController.setCenter(new GeoPoint(resources.getLatitudeE6(), resources.getLongitudeE6()));
	}

	void showLoading() {
		// No dialog is opened once the activity is finishing.
		if (!isFinishing()) {
			loadingDialog = DialogUtils.createLoadingDialog(this, "正在获取路线");
			loadingDialog.show();
		}
	}

	@Override
	public void onDrivingResult(TDrivingRouteResult result, int errorCode) {
		// Cancelled before any other check, so every result, even a failed or late one, closes the
		// dialog.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
		// mapView is null after onDestroy, so a result arriving then is dropped.
		if (isFinishing() || mapView == null) {
			return;
		}
		// The only success case is errorCode 0 with a non-empty shape; the || chain skips reading
		// result whenever errorCode is non-zero.
		if (errorCode != 0 || result.getShapePoints() == null || result.getShapePoints().size() == 0) {
			Toast.makeText(this, "获取路线失败", Toast.LENGTH_SHORT).show();
			return;
		}
		routeOverlay.setRouteResult(result);
		// Clearing and removing before refilling means a new route replaces the old markers
		// instead of adding to them; the overlay goes back at the end of the overlay list.
		stationOverlay.clearItems();
		mapView.getOverlays().remove(stationOverlay);
		// Segments without a start point get no marker, so there can be fewer markers than
		// segments.
		for (int i = 0; i < result.getSegmentCount(); i++) {
			if (result.getStartPoint(i) != null) {
				stationOverlay.addItem(new OverlayItem(result.getStartPoint(i), result.getSegDescription(i), result.getStreetName(i)));
			}
		}
		stationOverlay.refresh();
		mapView.getOverlays().add(stationOverlay);
		// Without a centre point the map keeps its current centre.
		if (result.getCenterPoint() != null) {
			mapController.setCenter(result.getCenterPoint());
		}
		mapView.invalidate();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the location updates started in onCreate.
		locationOverlay.disableMyLocation();
		if (mapView != null) {
			mapView.removeAllViews();
			mapView = null;
		}
	}
}
