/*
 * Drop-down menu that lists ActionItem rows below an anchor view. addItem collects items and marks
 * the list dirty, and showAtAnchor rebuilds the adapter only when it is dirty, then shows the
 * window under the anchor. PopupItemAdapter builds the rows from items, context and itemOffset.
 * PopupItemClickListener handles taps: it dismisses the popup and passes the item to
 * itemClickListener.
 */
package com.belnoza.homeland.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ActionItem;
import com.belnoza.homeland.util.ScreenUtils;

import java.util.ArrayList;

/**
 * 标题弹出菜单
 */
public class ActionPopupWindow extends PopupWindow {
	/**
	 * Pixel gap between a row's icon and its text; the adapter passes it to
	 * setCompoundDrawablePadding.
	 */
	protected final int itemOffset = 10;
	private Rect anchorRect = new Rect();
	private final int[] anchorLocation = new int[2];
	private int screenWidth;
	private int screenHeight;
	private int selectedIndex = 0;
	private int lastIndex = 1;
	/**
	 * addItem sets this and refreshAdapter clears it, so showing the popup again with no new items
	 * keeps the current adapter.
	 */
	private boolean dirty;
	Context context;

	ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	private ListView titleList;
	OnActionItemClickListener itemClickListener;

	public ActionPopupWindow(Context context, int width, int height) {
		super(context);

		this.context = context;

		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);

		screenWidth = ScreenUtils.getScreenWidth(this.context);
		screenHeight = ScreenUtils.getScreenHeight(this.context);

		setWidth(width);
		setHeight(height);

		setBackgroundDrawable(new BitmapDrawable());
		// initListView looks up title_list inside this inflated layout, so it has to run after
		// setContentView.
		setContentView(LayoutInflater.from(this.context).inflate(R.layout.a_popup_title, null));

		initListView();
	}

	private void initListView() {
		titleList = (ListView) getContentView().findViewById(R.id.title_list);
		titleList.setOnItemClickListener(new PopupItemClickListener(this));
	}

	private void refreshAdapter() {
		dirty = false;
		titleList.setAdapter(new PopupItemAdapter(this));
	}

	public void showAtAnchor(View anchor) {
		// Records the anchor's bounds in screen coordinates; an anchor at (40,100) that is 200x50
		// gives the rect (40,100,240,150).
		anchor.getLocationOnScreen(anchorLocation);
		anchorRect.set(anchorLocation[0], anchorLocation[1], anchorLocation[0] + anchor.getWidth(),
				anchorLocation[1] + anchor.getHeight());

		// The adapter is replaced rather than notified, so items added since the last show appear
		// only through this step.
		if (dirty)
			refreshAdapter();
		showAsDropDown(anchor);
	}

	public void setItemClickListener(OnActionItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void addItem(ActionItem item) {
		// A null item is ignored and leaves dirty unchanged.
		if (item != null) {
			items.add(item);
			dirty = true;
		}
	}
}
