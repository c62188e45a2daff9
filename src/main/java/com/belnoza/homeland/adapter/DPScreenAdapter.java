/*
 * Lists EnterpriseItem entries by business name in a plain one-line layout. The adapter owns a
 * public list that addItem appends to and getDataList hands out directly, and each bind stores the
 * item in the holder and sets a position-bound click listener.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.EnterpriseItem;

import java.util.ArrayList;
import java.util.List;

public class DPScreenAdapter extends BasesAdapter {
	private LayoutInflater mInflater;
	Context mCntext;

	/**
	 * Public and returned as is by getDataList, so outside code can change what getCount and
	 * getView see.
	 */
	public List<EnterpriseItem> mData = new ArrayList<EnterpriseItem>();

	public DPScreenAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mCntext = context;
	}

	@Override
	public void addItem(EnterpriseItem items) {
		mData.add(items);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<EnterpriseItem> getDataList() {
		return mData;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		DPScreenViewHolder holder;
		if (convertView == null) {
			holder = new DPScreenViewHolder(this);

			convertView = mInflater.inflate(R.layout.outline1, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (DPScreenViewHolder) convertView.getTag();
		}

		convertView.setOnClickListener(new EnterpriseItemClickListener(this, index));
		EnterpriseItem items = mData.get(index);
		// The holder keeps the bound item, so the recycled view carries the entry it currently
		// shows.
		holder.item = items;
		holder.nameView.setText(items.getBusinessName());

		return convertView;
	}

}
