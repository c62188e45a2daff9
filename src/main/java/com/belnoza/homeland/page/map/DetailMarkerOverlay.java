/*
 * Holds the markers shown on the map of NearResourcesDetailActivity. Callers add items and then
 * call refresh, so that populate makes the base class reread the list through size and createItem.
 * Tapping a marker moves the activity's static popup onto that marker and writes the item title on
 * its button. A tap anywhere on the map first hides the popup.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.List;

// 显示地址的覆盖物数组
class DetailMarkerOverlay extends ItemizedOverlay<OverlayItem> implements
		Overlay.Snappable {
	private List<OverlayItem> items; // 列表对象的地址集合
	/**
	 * Static and reset by each constructor, so addItem in every instance uses the marker of the
	 * most recently built one.
	 */
	private static Drawable marker = null; // 声明一个Drawable对象

	public DetailMarkerOverlay(Drawable defaultMarker, Context context) {
		// 为了使绘制位置跟marker实际的位置吻合
		super(marker = boundCenterBottom(defaultMarker));
		items = new ArrayList<OverlayItem>();
	}

	public void addItem(OverlayItem item) {
		// 为每个地址图标打标签
		item.setMarker(marker);
		// 将地址添加到列表对象
		items.add(item);
	}

	/**
	 * Only empties the list; refresh must follow so the base class sees the change.
	 */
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
	public void draw(Canvas canvas, MapView mapview, boolean shadow) {
		super.draw(canvas, mapview, shadow);
	}

	@Override
	protected boolean onTap(int index) {
		// 设置显示pop的位置
		NearResourcesDetailActivity.mapView.updateViewLayout(
				NearResourcesDetailActivity.popView,
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, items.get(index).getPoint(),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// 显示pop
		NearResourcesDetailActivity.popView.setVisibility(View.VISIBLE);
		// 设置pop文字
		NearResourcesDetailActivity.popButton.setText(items.get(index)
				.getTitle());
		return super.onTap(index);
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// 设置不显示pop
		NearResourcesDetailActivity.popView.setVisibility(View.GONE);
		// If the base class routes this tap on to a marker, onTap(int) shows the popup again right
		// after it is hidden here.
		return super.onTap(p, mapView);
	}

	@Override
	public int size() {
		return items.size();
	}
}
