/*
 * Returns the same static hzzxx_list2 row for every position, with no data bound and no listener
 * set. The holder has no fields that get assigned, so a recycled view is returned unchanged.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

public class HzxxAdapter2<T> extends BasesListAdapter {

	public HzxxAdapter2(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HzxxAdapter2Holder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HzxxAdapter2Holder(this);
			view = mInflater.inflate(R.layout.hzzxx_list2, null);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HzxxAdapter2Holder) view.getTag();
		}

		return view;
	}

}
