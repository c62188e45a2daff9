/*
 * Holds markers for the map of NearResourcesTransitListActivity, where each item carries its own
 * icon. addItem bounds the given drawable at its bottom centre and sets it on the item, and
 * refresh runs populate so the base class rereads the list through size and createItem. Tapping a
 * marker anchors the activity's static popTextView above it and writes the item title on
 * popTextButton. Any map tap first hides that popup.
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
class DrawableMarkerOverlay extends ItemizedOverlay<OverlayItem> implements
		Overlay.Snappable {
	private List<OverlayItem> items; // 列表对象的地址集合
	private static Drawable marker = null; // 声明一个Drawable对象

	public DrawableMarkerOverlay(Drawable defaultMarker, Context context) {
		// 为了使绘制位置跟marker实际的位置吻合
		super(marker = boundCenterBottom(defaultMarker));
		items = new ArrayList<OverlayItem>();
	}

	/**
	 * The marker parameter shadows the static field, so the drawable passed in is used rather than
	 * the constructor's default.
	 */
	public void addItem(OverlayItem item, Drawable marker) {
		// 为每个地址图标打标签
		item.setMarker(boundCenterBottom(marker));
		// 将地址添加到列表对象
		items.add(item);
	}

	/**
	 * Only empties the list; call refresh afterwards so the base class sees the change.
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
		NearResourcesTransitListActivity.mapView.updateViewLayout(
				NearResourcesTransitListActivity.popTextView,
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, items.get(index).getPoint(),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// 显示pop
		NearResourcesTransitListActivity.popTextView
				.setVisibility(View.VISIBLE);
		// 设置pop文字
		NearResourcesTransitListActivity.popTextButton.setText(items.get(index)
				.getTitle());
		return super.onTap(index);
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// 设置不显示pop
		NearResourcesTransitListActivity.popTextView.setVisibility(View.GONE);
		return super.onTap(p, mapView);
	}

	@Override
	public int size() {
		return items.size();
	}
}
