/*
 * Fills the detail screen from the NearResources in the intent and wires the back, share and
 * transit listeners. It then builds a one-marker overlay at the resource's coordinates and centres
 * the map on it at zoom 16. shortenUrl is the network step: it posts form parameters with
 * FinalHttp and hands the reply to ShortUrlCallBack. The map pop-up's button also leads to
 * DetailTransitClickListener. The map references are static and shared across instances, and
 * onDestroy clears them.
 */
package com.belnoza.homeland.page.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.NearResources;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.OverlayItem;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * Detail of a nearby resource (a NearResources under "info") with a small map of it; share sends
 * a short link to the place's map page, the route buttons open the transit screen.
 */
public class NearResourcesDetailActivity extends Activity {

	static MapView mapView = null;
	static View popView = null;
	static Button popButton = null;

	NearResources resources;
	DetailMarkerOverlay markerOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_near_detail);
		// The "info" extra must be present; every view below reads it without a check.
		resources = (NearResources) getIntent().getSerializableExtra("info");

		((Button) findViewById(R.id.back)).setOnClickListener(new DetailFinishClickListener(this));
		((TextView) findViewById(R.id.titleText)).setText(resources.getmStrName());
		((Button) findViewById(R.id.titleRight)).setOnClickListener(new ShareClickListener(this));
		((TextView) findViewById(R.id.map_detail_name)).setText(resources.getmStrName());
		((TextView) findViewById(R.id.address)).setText(resources.getmStrAdd());
		((TextView) findViewById(R.id.map_detail_phone)).setText(resources.getmStrTel());
		((Button) findViewById(R.id.map_detail_transit)).setOnClickListener(new DetailTransitButtonListener(this));

		mapView = (MapView) findViewById(R.id.mapview);
		popView = getLayoutInflater().inflate(R.layout.poptextview, null);
		popButton = (Button) popView.findViewById(R.id.poptext_btn_text);
		// The pop-up button gets the same kind of transit action as the route button in the detail
		// panel.
		popButton.setOnClickListener(new DetailTransitClickListener(this));
		mapView.addView(popView, new MapView.LayoutParams(-2, -2, null, 48));
		popView.setVisibility(View.GONE);

		// Built from the E6 integers stored on the resource; the same point serves as the marker
		// and the map centre.
		GeoPoint point = new GeoPoint(resources.getLatitudeE6(), resources.getLongitudeE6());
		markerOverlay = new DetailMarkerOverlay(getResources().getDrawable(R.drawable.icon_marka), this);
		markerOverlay.addItem(new OverlayItem(point, resources.getmStrName(), resources.getmStrAdd()));
		// Called once the item is added, before the overlay goes onto the map.
		markerOverlay.refresh();
		mapView.getOverlays().add(markerOverlay);
		mapView.getController().setZoom(16);
		mapView.getController().setCenter(point);
	}

	/**
	 * Posts the long URL to the short-URL service; ShortUrlCallBack shares the answer.
	 */
	final void shortenUrl(String url) {
		AjaxParams params = new AjaxParams();
		// url_long carries the address to be shortened; source goes with it as a second form
		// field.
		params.put("url_long", url);
		params.put("source", "YOUR_WEIBO_APP_KEY");
		FinalHttp http = new FinalHttp();
		// Nothing comes back to the caller; the outcome reaches ShortUrlCallBack.
		http.post("https://api.weibo.com/2/short_url/shorten.json", params, new ShortUrlCallBack(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			// Removes the pop-up and other children, then clears the static reference.
			mapView.removeAllViews();
			mapView = null;
		}
	}
}
