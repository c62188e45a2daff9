/*
 * Shows bus stops as tappable markers on the driving map. Callers add OverlayItems, which all get
 * the same bottom-centred marker, then call refresh so the base overlay re-reads the list through
 * size and createItem. Tapping a marker moves the driving activity's shared popup view to that
 * stop and shows the stop's title. Tapping elsewhere on the map hides the popup.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay.Snappable;
import com.fenvalio.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.List;

class BusStationOverlay extends ItemizedOverlay<OverlayItem> implements Snappable {
	
	/**
	 * Static so it can be assigned inside the super(...) argument, where instance fields cannot
	 * yet be used. Every later addItem uses the marker of the most recently constructed overlay.
	 */
	private static Drawable markerDrawable = null;
	private List<OverlayItem> items = null;
	
	public BusStationOverlay(Drawable drawable, Context context) {
		super(markerDrawable = boundCenterBottom(drawable));
		items = new ArrayList<OverlayItem>();
	}
	
	public void addItem(OverlayItem item) {
		item.setMarker(markerDrawable);
		items.add(item);
	}
	
	public void clearItems() {
		items.clear();
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return items.get(i);
	}
	
	public void refresh() {
		populate();
	}
	
	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
	}
	
	@Override
	protected boolean onTap(int i) {
		// 显示Poi信息 (wrap_content, anchored bottom-center at the item)
	    NearResourcesDrivingActivity.mapView.updateViewLayout(NearResourcesDrivingActivity.popView,
	    		new MapView.LayoutParams(-2, -2, items.get(i).getPoint(), 81));
	    NearResourcesDrivingActivity.popView.setVisibility(View.VISIBLE);
	    NearResourcesDrivingActivity.popButton.setText(items.get(i).getTitle());
		return super.onTap(i);
	}
	
	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		// 隐藏Poi信息
	    NearResourcesDrivingActivity.popView.setVisibility(View.GONE);
		return super.onTap(point, mapView);
	}
	
	@Override
	public int size() {
		return items.size();
	}
}
