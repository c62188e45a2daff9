/*
 * Feeds SheTuanActivity's list. The row count and the names come from groupNames, and the icons
 * come from groupIcons at the same index. Recycled row views are refilled on each getView call.
 */
package com.belnoza.homeland.page.gc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;

/**
 * One row per group of SheTuanActivity: its icon and name.
 */
class SheTuanAdapter extends BaseAdapter {
	final SheTuanActivity activity;
	final Context context;

	SheTuanAdapter(SheTuanActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// groupIcons must hold at least as many entries as groupNames, because getView indexes
		// both with the same position.
		return activity.groupNames.length;
	}

	@Override
	public Object getItem(int position) {
		return activity.groupNames[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so ids follow the row order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A view is inflated only when the list offers none to reuse. A reused view gets both
			// its icon and its text overwritten below, so no old row's content remains.
			convertView = LayoutInflater.from(context).inflate(R.layout.hzzxx_list, null);
		}
		((ImageView) convertView.findViewById(R.id.icon2)).setImageResource(activity.groupIcons[position]);
		((TextView) convertView.findViewById(R.id.text)).setText(activity.groupNames[position]);
		return convertView;
	}
}
