/*
 * Builds an overlay's items once by calling its createItem for each index below size(), and keeps
 * them in creation order. A separate list of indices is sorted north to south, then west to east,
 * by comparing the items' points. The overlay draws in that sorted order through getIndex.
 * handleTap walks the order backwards, hit-testing each marker in marker-local pixels, then calls
 * the overlay's onTap and setFocus. Items the overlay adds later are not seen until a new list is
 * built.
 */
package com.fenvalio.android.maps;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * 对创建后的item列表进行排序，优先根据纬度大小，
 * 在根据经度大小对各个item进行排序。
 */
class SortedItemList implements Comparator {

	final ItemizedOverlay overlay;

	/**
	 * Positions into items: entry k is the index of the item drawn k-th.
	 */
	private ArrayList<Integer> sortedIndices;

	/**
	 * item列表
	 */
	ArrayList items;
	
	
	/**
	 * 创建item列表，并对其进行排序（优先根据纬度大小，后根据经度大小）
	 */
	public SortedItemList(ItemizedOverlay overlay) {
		this.overlay = overlay;
		OverlayItem item;
		sortedIndices = null;
		items = null;
		int size = overlay.size();
		sortedIndices = new ArrayList(size);
		items = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			sortedIndices.add(Integer.valueOf(i));

			item = overlay.createItem(i);


			items.add(item);
		}

		// The sort comes after the loop because compare reads items, which must already be filled.
		Collections.sort(sortedIndices, this);
	}

	private Point pixelOffset(OverlayItem overlayitem, Point point, Projection projection) {
		Point o = projection.toPixels(overlayitem.getPoint(), null);
		// Turns the tap into coordinates relative to the item's pixel, matching marker bounds
		// placed around (0,0). For example, a tap at (105,200) on an item at (100,210) gives
		// (5,-10).
		return new Point(point.x - o.x, point.y - o.y);
	}

	/**
	 * 得到点集的大小
	 */
	protected int size() {
		return items.size();
	}

	/**
	 * 根据位置i返回item最终索引 i为添加在列表中的位置
	 *
	 * @param i item在列表中的位置
	 * @return item在集合中的实际索引值（0 到 Size()-1的范围)
	 */
	public int getIndex(int i) {
		return (sortedIndices.get(i)).intValue();
	}

	/**
	 * 返回指定点item的位置
	 * 
	 * @return 在items的位置，未找到则返回-1
	 */
	public int indexOf(OverlayItem oi) {
		// Returns the first creation-order index whose item equals oi.
		if (oi == null || items.size() == 0)
			return -1;
		for (int i = 0; i < items.size(); i++)
			if (oi.equals((OverlayItem) items.get(i)))
				return i;

		return -1;
	}

	/**
	 * 根据索引比较item的地理位置（先比较纬度，纬度相等时比较经度）
	 * 
	 * @param p1 索引坐标1
	 * @param p2 索引坐标2
	 * @return -1 若p1比p2的纬度大，或纬度相等而p1的经度小；
	 * 		   0 只有当纬度与经度都相等；
	 *         1 其他情况
	 * 
	 */
	public int compareItems(Integer p1, Integer p2) {

		GeoPoint gp1 = ((OverlayItem) items.get(p1)).getPoint();
		GeoPoint gp2 = ((OverlayItem) items.get(p2)).getPoint();
		// A larger latitude sorts first, so northern items come earlier. For example, latitude
		// 40000000 precedes 30000000, and equal latitudes fall back to the smaller longitude.
		if (gp1.getLatitudeE6() > gp2.getLatitudeE6())
			return -1;
		if (gp1.getLatitudeE6() < gp2.getLatitudeE6())
			return 1;
		if (gp1.getLongitudeE6() < gp2.getLongitudeE6())
			return -1;
		return gp1.getLongitudeE6() != gp2.getLongitudeE6() ? 1 : 0;
	}

	/**
	 * 返回当前item的范围（纬度范围和经度范围）
	 * 
	 * @param height 若为true,则返回纬度范围；反之为经度范围
	 */
	public int getSpan(boolean height) {
		int v;
		if (items.size() == 0)
			return 0;

		// The extremes start at Integer.MAX_VALUE and MIN_VALUE, so the first item sets both; a
		// single item yields 0.
		int min = 0x7fffffff;
		int max = 0x80000000;

		for (Iterator it = items.iterator(); it.hasNext();) {
			OverlayItem item = (OverlayItem) it.next();
			GeoPoint gp = item.getPoint();
			if (height)
				v = gp.getLatitudeE6();
			else
				v = gp.getLongitudeE6();
			if (v < min)
				min = v;
			if (v > max)
				max = v;
		}

		return max - min;
	}

	/**
	 * 判断是否点中一个item
	 * 
	 * @param geoPoint 点击的点
	 * @param mapView 当前的视图
	 * @return 若要检测的点在覆盖物上，则为true
	 */
	public boolean handleTap(GeoPoint geoPoint, MapView mapView) {
		Projection projection = mapView.getProjection();
		Point screen = projection.toPixels(geoPoint, null);
		OverlayItem oitem = null;
		// Going backwards tests the last-drawn, topmost marker first.
		int i = sortedIndices.size() - 1;
		for (; i >= 0; i--) {
			oitem = (OverlayItem) items.get(((Integer) sortedIndices.get(i)).intValue());
			Drawable marker = oitem.marker;
			if (marker == null)
				marker = overlay.defaultMarker;
			Point point = pixelOffset(oitem, screen, projection);
			if (overlay.hitTest(oitem, marker, point.x, point.y))
				break;
		}

		boolean ishit = false;
		if (i != -1) {
			// onTap expects a creation-order index, not a sorted position.
			int n = items.indexOf(oitem);
			ishit = overlay.onTap(n);
			// setFocus returns early when the focus index already matches, so the listener is not
			// told twice.
			overlay.setFocus(oitem);
		} else {
			// A tap on no marker clears the focus.
			overlay.setFocus(null);
		}
		return ishit;
	}

	/**
	 * 根据索引值获得一个点item
	 * 
	 * @param i 索引值
	 * @return 位置为 i 的点item
	 */
	public OverlayItem getItem(int i) {
		return (OverlayItem) (items.get(i));
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		// Sorts Integer indices by the points of the items they refer to.
		return compareItems((Integer)arg0, (Integer)arg1);
	}
}
