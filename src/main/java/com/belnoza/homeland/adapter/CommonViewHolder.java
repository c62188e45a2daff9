/*
 * Generic row holder for list adapters. get inflates a new row when no recycled view is passed;
 * otherwise it returns the holder already stored in the recycled view's tag. getChildView caches
 * each looked-up child by id, so findViewById runs once per id per row. setText2 returns the
 * holder, so calls can be chained.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CommonViewHolder {
	private final SparseArray<View> views;
	private Context context;
	private View rootView;

	private int position;

	private CommonViewHolder(Context context, ViewGroup parent, int layoutId,
			int position) {
		this.context = context;
		this.position = position;
		this.views = new SparseArray<View>();
		this.rootView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		// Storing the holder in the tag is what lets get recover it from a recycled convertView.
		this.rootView.setTag(this);
	}

	public static CommonViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new CommonViewHolder(context, parent, layoutId, position);
		}

		return (CommonViewHolder) convertView.getTag();
	}

	public View getView() {
		return rootView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getChildView(int id) {
		View childView = views.get(id);
		// A child that was not found is cached as null, so it is looked up again on every call.
		if (childView == null) {
			childView = rootView.findViewById(id);
			views.put(id, childView);
		}

		return (T) childView;
	}

	public CommonViewHolder setText2(int viewId, String text) {
		TextView textView = getChildView(viewId);
		textView.setText(text);
		return this;
	}
}
