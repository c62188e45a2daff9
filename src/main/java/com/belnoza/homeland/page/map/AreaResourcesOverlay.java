/*
 * Builds a one-marker overlay for a single AreaResources record. The constructor turns the
 * record's point string into a GeoPoint, joins title and address into the item text, adds that one
 * item and calls populate so the base class can read it through size and createItem. Tapping the
 * marker moves the shared popup of ItemizedOverlayActivity onto it, shows the popup and puts the
 * item text in it. A tap anywhere on the map first hides that popup. The popup and map views are
 * static fields of that activity, so they must exist before any tap arrives.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnoza.homeland.bean.AreaResources;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.List;

// 显示地址的覆盖物数组
class AreaResourcesOverlay extends ItemizedOverlay<OverlayItem> implements
		Overlay.Snappable {
	private List<OverlayItem> items; // 列表对象的地址集合
	/**
	 * Static, so each construction of this class replaces it for every instance; it holds the
	 * bounded form of the latest default marker.
	 */
	private static Drawable marker = null; // 声明一个Drawable对象
	private AreaResources resource;
	private double latitudeE6; // mark纬度
	private double longitudeE6; // mark经度

	private Context context;

	public AreaResourcesOverlay(Drawable defaultMarker, Context context,
			AreaResources resource) {
		// 为了使绘制位置跟marker实际的位置吻合
		super(marker = boundCenterBottom(defaultMarker));
		this.context = context;
		items = new ArrayList<OverlayItem>();
		this.resource = resource;
		// 添加一个标注
		if ((("".equals(resource.getPoint())) || (resource.getPoint() == null))) {
			latitudeE6 = 23108512;
			longitudeE6 = 113266574;
		} else {
			// The point is read as two decimal numbers joined by the first "|". A non-empty value
			// with no "|" makes indexOf return -1 and substring throw, and a non-numeric part
			// makes Double.valueOf throw NumberFormatException.
			int index = resource.getPoint().indexOf("|");
			double latitude = Double.valueOf(resource.getPoint().substring(0,
					index));
			double longitude = Double.valueOf(resource.getPoint().substring(
					index + 1, resource.getPoint().length()));
			// Degrees are scaled to millionths and truncated by the int cast, so 12.3456789 gives
			// 12345678.
			longitudeE6 = (int) (latitude * 1E6);
			latitudeE6 = (int) (longitude * 1E6);
		}

		GeoPoint point = new GeoPoint((int) latitudeE6, (int) longitudeE6);
		// Item text is title, newline, address, with null parts left empty; a null title and the
		// address "Rd 5" give "\nRd 5".
		String text = "";
		if (resource.getTitle() == null) {
			text = "";
		} else {
			text = resource.getTitle();
		}
		text += "\n";
		if (resource.getAddress() == null) {
			text += "";
		} else {
			text += resource.getAddress();
		}
		items.add(new OverlayItem(point, text, "point" + 1));

		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return items.get(i);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
	}

	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		return super.draw(canvas, mapView, shadow, when);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView) {
		return super.onKeyUp(keyCode, event, mapView);
	}

	@Override
	protected boolean onTap(int index) {
		// 设置显示pop的位置
		GeoPoint point = items.get(index).getPoint();
		// Anchors the popup at the tapped item's point with bottom-centre gravity, so it sits
		// above the point.
		ItemizedOverlayActivity.mapView.updateViewLayout(
				ItemizedOverlayActivity.popView,
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, point,
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// 显示pop
		ItemizedOverlayActivity.popView.setVisibility(View.VISIBLE);
		// 设置pop文字
		ItemizedOverlayActivity.popText.setText(items.get(index).getTitle());
		return true;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		// 设置不显示pop
		ItemizedOverlayActivity.popView.setVisibility(View.GONE);
		// Hiding first means a tap off every marker leaves the popup closed; if the base class
		// then routes the tap to this marker, onTap(int) shows it again.
		return super.onTap(point, mapView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		return super.onTouchEvent(event, mapView);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event, MapView mapView) {
		return super.onTrackballEvent(event, mapView);
	}

	@Override
	public int size() {
		return items.size();
	}
}
