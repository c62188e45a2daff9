/*
 * Spinner-style adapter that shows each StreetBean's name in a single-TextView row. It relies on
 * BasesListAdapter for mData and mInflater and sets no click handling.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.StreetBean;

import java.util.List;

public class StreetViewAdapter<T extends StreetBean> extends BasesListAdapter{
	
	public StreetViewAdapter(Context context){
		super(context);
	}
	public StreetViewAdapter(Context context,List<T> dateList){
		super(context);
		// This stores the caller's list reference itself, not a copy, so later changes to that
		// list are what getView reads.
		this.mData = dateList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StreetViewViewHolder holder;
		if (convertView == null) {
			holder = new StreetViewViewHolder(this);
			convertView = mInflater.inflate(R.layout.my_simple_spinner_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (StreetViewViewHolder) convertView.getTag();
		}
		// The cast lets the row read a StreetBean; an element of another type would throw
		// ClassCastException here.
		StreetBean item = (StreetBean)mData.get(position);
		holder.nameView.setText(item.getName());
		return convertView;
	}
}
