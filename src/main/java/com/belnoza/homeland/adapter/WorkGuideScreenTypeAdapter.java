/*
 * Lists service products by title for choosing a type. Rows are added through addItem and kept in
 * mData, which getDataList hands out directly. Each bound row gets a
 * WorkGuideScreenTypeClickListener with this adapter and the row position. getItem gives null and
 * getItemId gives 0 whatever the position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideScreenTypeAdapter extends BasesAdapter {
	/**
	 * Shared with callers through the public field and getDataList; entries are read by position
	 * in getView.
	 */
	public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();
	private LayoutInflater mInflater;
	Context c;

	public WorkGuideScreenTypeAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.c = context;

	}

	@Override
	public void addItem(ServiceProduct item) {
		// Adds the product at the end, with no refresh call here.
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<ServiceProduct> getDataList() {
		return mData;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WorkGuideScreenTypeViewHolder holder;
		if (convertView == null) {
			// The holder, carrying the text1 view, is built only for a freshly inflated row and is
			// found again through the view tag when the row is reused.
			holder = new WorkGuideScreenTypeViewHolder(this);

			convertView = mInflater.inflate(R.layout.outline1, null);



			holder.titleView = (TextView) convertView
					.findViewById(R.id.text1);

			convertView.setTag(holder);
		} else {
			holder = (WorkGuideScreenTypeViewHolder) convertView.getTag();
		}

		// Each bind makes a new listener for the current position, so a recycled row never keeps
		// an old index.
		convertView.setOnClickListener(new WorkGuideScreenTypeClickListener(this, position));
		ServiceProduct item = mData.get(position);
		holder.titleView.setText(item.getTitle());
		holder.titleView.getPaint().setFakeBoldText(true);
		return convertView;
	}
}
