/*
 * Adapter that reads the popup's items list directly and draws each item as a single-line gray
 * TextView with its icon on the left. ListView is never told about changes, so ActionPopupWindow
 * installs a new adapter when items have been added.
 */
package com.belnoza.homeland.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.bean.ActionItem;

class PopupItemAdapter extends BaseAdapter { 
	final ActionPopupWindow popup;

	PopupItemAdapter(ActionPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public int getCount() {
		return popup.items.size();
	}

	@Override
	public Object getItem(int position) {
		return popup.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, the same value PopupItemClickListener passes on.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;

		// Styling is applied only to new views; a recycled view keeps its style, and only its text
		// and icon are reset below.
		if (convertView == null) {
			view = new TextView(popup.context);
			view.setTextColor(popup.context.getResources().getColor(
					android.R.color.darker_gray));
			view.setTextSize(18.0f);
			view.setPadding(30, 10, 0, 10);
			view.setSingleLine(true);
		} else {
			view = (TextView) convertView;
		}

		ActionItem item = (ActionItem) popup.items.get(position);

		view.setText(item.mTitle);

		view.setCompoundDrawablePadding(popup.itemOffset);
		// mDrawable is the left icon drawn at its own size; a null drawable leaves the row without
		// an icon.
		view.setCompoundDrawablesWithIntrinsicBounds(item.mDrawable, null,
				null, null);

		return view;
	}
}
