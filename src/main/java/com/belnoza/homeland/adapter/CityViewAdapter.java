/*
 * Binds CityBean entries to single-line spinner rows that show each city's name, inflating a row
 * only when none is offered for reuse and otherwise taking its views from the holder kept in the
 * row's tag.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CityBean;

import java.util.List;

public class CityViewAdapter<T extends CityBean> extends BasesListAdapter<T>{

	public CityViewAdapter(Context context) {
		super(context);
	}

	/**
	 * Keeps the caller's list itself as mData rather than a copy, so changes the caller later
	 * makes to that list are what the next bind reads.
	 */
	public CityViewAdapter(Context context, List<T> list) {
		super(context);
		 this.mData = list;
	}


	@Override
	public View getView(int i, View convertView, ViewGroup parent){
		CityViewHolder holder;
		if(convertView == null){
			holder = new CityViewHolder(this);
			convertView = mInflater.inflate(R.layout.my_simple_spinner_item, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		}else{
			holder = (CityViewHolder)convertView.getTag();
		}
		CityBean cityBean = mData.get(i);
		holder.nameView.setText(cityBean.getCityName());
		return convertView;
	}
}
