/*
 * Reads the AreaResources from the intent and sets the title and back button. It then adds a
 * hidden pop-up view to the map, adds the marker overlay, and centres the map on the overlay's
 * first item at zoom 16. The map, pop-up and its button are static fields shared by every
 * instance; onDestroy removes the map's child views and clears the static map reference.
 */
package com.belnoza.homeland.page.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.AreaResources;
import com.fenvalio.android.maps.MapView;

/**
 * Shows one place (an AreaResources under "info") as a marker on the map; tapping the marker
 * shows its title and address in a pop-up.
 */
public class ItemizedOverlayActivity extends Activity {

	static MapView mapView = null;
	static View popView = null;
	static Button popText = null;

	AreaResources resource;
	AreaResourcesOverlay overlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_itemized_overlay);
		// The "info" extra must be present; getTitle below uses it without a check.
		resource = (AreaResources) getIntent().getSerializableExtra("info");

		((Button) findViewById(R.id.back)).setOnClickListener(new ItemizedOverlayBackClickListener(this));
		((TextView) findViewById(R.id.titleText)).setText(resource.getTitle());

		mapView = (MapView) findViewById(R.id.mapview);
		popView = getLayoutInflater().inflate(R.layout.poptextview, null);
		popText = (Button) popView.findViewById(R.id.poptext_btn_text);
		// -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT for width and height; the pop-up
		// stays GONE until something shows it.
		mapView.addView(popView, new MapView.LayoutParams(-2, -2, null, 48));
		popView.setVisibility(View.GONE);

		overlay = new AreaResourcesOverlay(getResources().getDrawable(R.drawable.icon_marka), this, resource);
		mapView.getOverlays().add(overlay);
		mapView.getController().setZoom(16);
		// getItem(0) needs the overlay to hold an item by this point.
		mapView.getController().setCenter(overlay.getItem(0).getPoint());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			// Drops the pop-up and any other child views, then the static map, so a later instance
			// sets up its own.
			mapView.removeAllViews();
			mapView = null;
		}
	}
}
