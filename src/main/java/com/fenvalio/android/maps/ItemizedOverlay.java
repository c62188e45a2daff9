package com.fenvalio.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fenvalio.android.tile.ReflectionDrawable;

/**
 * 该类是用来封装GroupItem以在MapView上进行绘制的。
 * <p> 
 * 该类提供一个唯一的构造方法，接收一个默认的Marker（表示图标）。
 * 在绘制不同状态（正常或选中）的标注图标时，完全可以由OverlayItem类的 
 * setMarker(android.graphics.drawable.Drawable,int)方法控制。
 */ 
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay implements Overlay.Snappable {

	/**
	 * 排序后的List列表
	 */
	private SortedItemList itemList = null;

	/**
	 * 用于绘制的默认Marker对象
	 */
	Drawable defaultMarker = null;

	/**
	 *  正常状态的阴影图标
	 */
	private Drawable normalMarker = null;

	/**
	 * 选中状态的阴影图标
	 */
	private Drawable focusedMarker = null;

	/**
	 * 当前选中点的索引
	 */
	private int focusIndex = -1;

	/**
	 * Creation-order index of the most recently focused item. It is kept after the focus is
	 * cleared, so nextFocus can resume from it.
	 */
	private int lastFocusedIndex = -1;

	/** 
	 * 是否绘制当前选中点
	 */
	private boolean drawFocusedItem = true;

	/**
	 * 当前选中点改变事件的监听器
	 */
	private OnFocusChangeListener onFocusChangeListener = null;

	/**
	 * 初始化Overlay与默认marker
	 * 
	 * @param defaultMarker 默认标识点的图标.
	 */
	public ItemizedOverlay(Drawable defaultMarker) {
		super();
		// With no default marker, defaultMarker and both shadow drawables stay null.
		if (defaultMarker == null) {
			return;
		}
		this.defaultMarker = defaultMarker;
		// The caller's state is saved here and restored at the end. The marker is switched to
		// state 0 and then 4 only to capture each frame for its shadow.
		int[] previousDrawableState = this.defaultMarker.getState();

		OverlayItem.setState(this.defaultMarker, 0);

		normalMarker = new ReflectionDrawable(this.defaultMarker.getCurrent(), -0.90f, 0.5f).toDrawable();
		ReflectionDrawable.placeReflection(normalMarker, this.defaultMarker.getCurrent(), -0.90f, 0.5f);

		// 4 为选中状态
		OverlayItem.setState(this.defaultMarker, 4);
		// The focused shadow is built from the frame shown in state 4, with the same parameters as
		// the normal one.
		focusedMarker = new ReflectionDrawable(this.defaultMarker.getCurrent(), -0.90f, 0.5f).toDrawable();
		ReflectionDrawable.placeReflection(focusedMarker, this.defaultMarker.getCurrent(), -0.90f, 0.5f);
		this.defaultMarker.setState(previousDrawableState);
	}

	/**
	 * 该方法接收BoundType的类型，得到drawable的边界值，设置相对于地理坐标点的偏移
	 * @param defaultMarker
	 * @param type
	 * @return
	 */
	private static Drawable applyBoundType(Drawable defaultMarker, BoundType type) {
		if (defaultMarker == null || type == BoundType.BOUND_TYPE_INIT) {
			return null;
		}

		Rect bounds = defaultMarker.getBounds();
		// A marker with zero width or height is first given its intrinsic size. Otherwise the
		// offsets below would all be zero.
		if (bounds.height() == 0 || bounds.width() == 0) {
			defaultMarker.setBounds(0, 0, defaultMarker
					.getIntrinsicWidth(), defaultMarker.getIntrinsicHeight());
		}

		bounds = defaultMarker.getBounds();
		int width = bounds.width();
		int height = bounds.height();
		// For bottom-center, a 20x30 marker gets (-10,-30,10,0), so the point sits at its bottom
		// middle. For center, top is halved and bottom set to height/2, giving (-10,-15,10,15).
		// The drawable itself is changed and returned.
		int halfWidth = width / 2;
		int top = -height;
		int bottom = 0;
		if (type == BoundType.BOUND_TYPE_CENTER) {
			top = top / 2;
			bottom = height / 2;
		}
		defaultMarker.setBounds(-halfWidth, top, halfWidth, bottom);
		return defaultMarker;
	}

	private static enum BoundType {
		/**
		 * BoundType 的初始化
		 */
		BOUND_TYPE_INIT, // 0
		/**
		 * 居中式 偏移量
		 */
		BOUND_TYPE_CENTER, // 1
		/**
		 * 底部居中式 偏移量
		 */
		BOUND_TYPE_BOTTOM_CENTER, // 2
	}

	/**
	 * 选中item改变时的监听器
	 */
	public interface OnFocusChangeListener {
		/**
		 * Notifies when selection changes
		 * @param overlay that is source of this event
		 * @param changedItem new selected item, null if item has been unset
		 */
		void onFocusChanged(ItemizedOverlay<?> overlay, OverlayItem changedItem);
	}

	/**
	 * 子类必须实现该方法
	 * 
	 * @param i 要创建的OverlayItem的坐标
	 * @return Item 由子类确定
	 */
	protected abstract Item createItem(int i);

	
	/**
	 *  绘制实现
	 * 
	 * @param canvas  画布
	 * @param mapView  视图
	 * @param shadow 为True时，绘制阴影效果 
	 */
	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Items are drawn in sorted order, north first, so southern markers are painted over
		// northern ones. The focused item is skipped here and drawn last with state 4, so it stays
		// on top.
		for (int i = 0; i < size(); i++) {
			if (getIndexToDraw(i) == focusIndex) {
				continue;
			}
			OverlayItem ov = itemList.getItem(itemList.getIndex(i));
			Point meTileRef = mapView.getProjection().toPixels(ov.getPoint(), null);

			int viewLeft = mapView.getLeft();
			int viewTop = mapView.getTop();
			int viewRight = mapView.getRight();

			// View offsets are added only for the right-edge check below; drawItem projects the
			// point again without them.
			meTileRef.x = viewLeft + meTileRef.x;
			meTileRef.y = viewTop + meTileRef.y;

			if (meTileRef.x > viewRight) {
				continue;
			}
			drawItem(canvas, mapView, ov, shadow, 0);
		}
		if (drawFocusedItem && focusIndex != -1) {
			drawItem(canvas, mapView, this.itemList.getItem(focusIndex), shadow, 4);
		}
	}

	/**
	 * 获得排序后第一个绘制的Item的地理坐标点
	 * 
	 * @return 地理坐标点 GeoPoint
	 */
	public GeoPoint getCenter() {
		// Returns the first item in sorted order, the northernmost one, not a geometric center.
		// populate() must have run and the list must not be empty.
		int index = getIndexToDraw(0);
		OverlayItem item = (OverlayItem) itemList.items.get(index);
		return item.getPoint();
	}

	/**
	 * 
	 * @return 当前选中的item，未选中时返回null。
	 */
	public Item getFocus() {
		// focusIndex is a creation-order index into items, not a sorted position.
		return focusIndex < 0 ? null : (Item) itemList.items.get(focusIndex);
	}

	/**
	 * 获得绘制的成员item
	 * @param index
	 * @return 当前item的索引值
	 */
	protected int getIndexToDraw(int index) {
		return itemList.getIndex(index);
	}

	/**
	 * 以索引从位置i返回OverlayItem。 
	 * 
	 * @param i
	 *  在该对象内中索引的OverlayItem（从0开始计数） 
	 *  
	 * @return 返回 <code>OverlayItem</code>
	 */
	public final Item getItem(int i) {
		return (Item) itemList.items.get(i);
	}

	/**
	 * 返回上次选中的成员项的索引。 
	 * 
	 * @return 返回最后一个聚焦成员 item
	 */
	public final int getLastFocusedIndex() {
		return lastFocusedIndex;
	}

	/**
	 * 获得所有item的纬度范围
	 * 
	 * @return 
	 */
	public int getLatSpanE6() {
		return itemList.getSpan(true);
	}

	/**
	 *  获得所有item的经度范围
	 * 
	 * @return 
	 */
	public int getLonSpanE6() {
		return itemList.getSpan(false);
	}

	/**
	 * 判断是否点在marker范围
	 * 
	 * @param overlayItem 图标item
	 * @param drawable  图标资源
	 * @param x  像素点x坐标
	 * @param y  像素点y坐标
	 * @return 若点击范围在marker上，则为true
	 */
	protected boolean hitTest(OverlayItem overlayItem, Drawable drawable, int x, int y) {
		// 加大点击marker范围
		Rect bound = drawable.getBounds();
		// Grows the bounds by 5 pixels on every side and shrinks them back afterwards, since
		// getBounds may return the drawable's own Rect. For bounds (-10,-30,10,0) the test area is
		// (-15,-35,15,5). x and y are relative to the item's point.
		bound.left -= 5;
		bound.top -= 5;
		bound.right += 5;
		bound.bottom += 5;
		boolean ret = bound.contains(x, y);
		bound.left += 5;
		bound.top += 5;
		bound.right -= 5;
		bound.bottom -= 5;
		return ret;
	}

	
	/**
	 * 获得list中位于当前选定图标后一点的图标（按正向或按负向）。 
	 * 
	 * @param forward 如果为正向，则为true；如果为负向，则为false
	 */
	public final Item nextFocus(boolean forward) {
		// Walks creation order, not draw order. Returns null at either end without wrapping and
		// never changes the focus.
		if (itemList.size() == 0)
			return null;
		
		if (focusIndex == -1 && lastFocusedIndex == -1)
			return (Item) itemList.getItem(0);
		
		// Falls back to the last focused item when nothing is focused now.
		int start = focusIndex != -1 ? focusIndex : lastFocusedIndex;
		
		if (forward) {
			if (start == itemList.size() - 1)
				return null;
			
			return (Item) itemList.getItem(start + 1);
		}
		
		if (start == 0)
			return null;
		
		return (Item) itemList.getItem(start - 1);
	}

	/**
	 * 并未实现
	 */
	@Override
	public boolean onKeyUp(int key, KeyEvent event, MapView mapView) {
		return false;
	}

	/**
	 * 使item与给定的屏幕坐标匹配 
	 * 
	 * @param x 屏幕坐标x 
	 * @param y 屏幕坐标y
	 * @param snapPoint 屏幕坐标点
	 * @param mapView 地图视图
	 * @return 位置是否匹配
	 */
	@Override
	public boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView) {
		boolean found = false;
		OverlayItem item;
		Point itemPoint = new Point();
		int index = 0;
		// Stops at the first item hit in creation order; index equals size only when nothing was
		// hit.
		for (index = 0; index < itemList.size(); index++) {
			item = itemList.getItem(index);
			itemPoint = mapView.getProjection().toPixels(item.getPoint(), null);
			if (hitTest(item, item.marker, x - itemPoint.x, y - itemPoint.y)) {
				break;
			}
		}

		if (index < itemList.size()) {
			found = true;
			snapPoint.x = itemPoint.x;
			snapPoint.y = itemPoint.y;
		}
		return found;
	}

	/**
	 * 处理对索引为“i”的item的点击
	 * @return false
	 */
	protected boolean onTap(int index) {
		// Selecting the tapped item here makes the setFocus call that follows in handleTap a no-op
		// for the same item.
		if (index != focusIndex) {
			setFocus(getItem(index));
		}
		return false;
	}

	/**
	 * 处理对地图上的点击。
	 * @param tapPoint 点击的位置的地理坐标
	 * @param mapView 地图视图
	 * @return 检测是否命中图片
	 */
	@Override
	public boolean onTap(GeoPoint tapPoint, MapView mapView) {
		return itemList != null ? itemList.handleTap(tapPoint, mapView) : false;
	}

	/**
	 * 并未实现
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		return false;
	}

	/**
	 * 并未实现
	 */
	@Override
	public boolean onTrackballEvent(MotionEvent event, MapView mapView) {
		return false;
	}

	/**
	 * 填充此overlay OverlayItems
	 */
	protected void populate() {
		// Asks size() and createItem() again for every index, so call this after the item data
		// changes. Focus indexes are not touched.
		itemList = null;
		itemList = new SortedItemList(this);
	}

	/**
	 * 设置是否需要绘制当前选中点
	 * @param drawFocusedItem
	 */
	public void setDrawFocusedItem(boolean drawFocusedItem) {
		this.drawFocusedItem = drawFocusedItem;
	}

	/**
	 * 设置当前选中的item
	 * 
	 * @param item 要选中的item，为null时取消选中。
	 */
	public void setFocus(Item item) {
		// indexOf matches by equals; an item not in the list yields -1.
		int newIndex = item != null ? itemList.indexOf(item) : -1;
		if (focusIndex == newIndex) {
			return;
		}
		// The listener is told before focusIndex is cleared, so getFocus() still returns the old
		// item during the callback.
		if (item == null && focusIndex != -1) {
			if (onFocusChangeListener != null) {
				onFocusChangeListener.onFocusChanged(this, item);
			}
			focusIndex = -1;
		} else if (item != null) {
			// An item not found in the list clears the focus without notifying the listener.
			focusIndex = newIndex;
			if (focusIndex != -1) {
				// The index is stored before the listener runs, so getFocus() returns the new
				// item.
				setLastFocusedIndex(newIndex);
				if (onFocusChangeListener != null) {
					onFocusChangeListener.onFocusChanged(this, item);
				}
			}
		}
	}

	/**
	 *  设置最后一个item选中的Index值
	 * @param lastFocusedIndex
	 */
	protected void setLastFocusedIndex(int lastFocusedIndex) {
		this.lastFocusedIndex = lastFocusedIndex;
	}

	/**
	 * 设置选中item改变时触发的事件监听器
	 * @param focusChangeListener 焦点变化事件监听器
	 */
	public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
		this.onFocusChangeListener = focusChangeListener;
	}

	/**
	 *  实现类需要描述，该layer中列表的item数量。
	 * @return item数量
	 */
	public abstract int size();

	/**
	 * 在给定位置绘画marker，表示格式化布局
	 * @param canvas 画板
	 * @param mapView 地图视图
	 * @param ov item列表
	 * @param shadow 是否阴影
	 * @param drawableExtraState 绘制状态，4 表示选中
	 */
	private void drawItem(Canvas canvas, MapView mapView, OverlayItem ov, boolean shadow, int drawableExtraState) {
		Drawable markerResource = ov.getMarker(drawableExtraState);

		// 如果默认marker与mark都为空，则直接退出
		if (markerResource == null && defaultMarker == null) {
			return;
		}
		if (markerResource == null) {
			markerResource = defaultMarker;
		}

		Drawable drawable2draw = normalMarker;
		// Bit 4 marks the focused state. The normal shadow is kept if no focused one was built.
		if ((drawableExtraState & 4) != 0) {
			if (focusedMarker != null) {
				drawable2draw = focusedMarker;
			}
		}
		Point point = mapView.getProjection().toPixels(ov.getPoint(), null);
		// The shadow pass draws the reflection drawable; the other pass draws the item's own
		// marker or the default.
		if (shadow) {
			drawAt(canvas, drawable2draw, point.x, point.y, false);
		} else {
			// 画图标
			drawAt(canvas, markerResource, point.x, point.y, false);
		}
	}

	/**
	 * 设置一个默认的边界值 ，底部居中 
	 * 传递 null 则返回 null。
	 * 
	 * @param defaultMarker 
	 * @return 
	 */
	protected static Drawable boundCenterBottom(Drawable defaultMarker) {
		if (defaultMarker == null) {
			return null;
		} else {
			return applyBoundType(defaultMarker, BoundType.BOUND_TYPE_BOTTOM_CENTER);
		}
	}

	/**
	 * 设置一个默认的边界值，居中。 
	 * 传递 null 则返回 null。
	 * 
	 * @param drawable 
	 * @return
	 */
	protected static Drawable boundCenter(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else {
			return applyBoundType(drawable, BoundType.BOUND_TYPE_CENTER);
		}
	}

}
