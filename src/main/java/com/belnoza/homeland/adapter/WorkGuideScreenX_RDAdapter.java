/*
 * Lists guide types by name in bold, storing them in mData through addItem. Each bound row gets a
 * WorkGuideScreenXRDClickListener holding this adapter and the row position. getItem returns null
 * and getItemId returns 0 for every row, so the entries themselves are read through getDataList.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.GuideType;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideScreenX_RDAdapter extends BasesAdapter {
	/**
	 * A public list returned unchanged by getDataList; getView reads it by position on each bind.
	 */
	public List<GuideType> mData = new ArrayList<GuideType>();
	private LayoutInflater mInflater;
	Context c;

	public WorkGuideScreenX_RDAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.c = context;

	}

	@Override
	public void addItem(GuideType item) {
		// Only appends the entry; no refresh call is made here.
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<GuideType> getDataList() {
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
		WorkGuideScreenXRDViewHolder holder;
		if (convertView == null) {
			// The holder is created and tagged only when a fresh outline1 row is inflated;
			// otherwise it comes from the reused view's tag.
			holder = new WorkGuideScreenXRDViewHolder(this);

			convertView = mInflater.inflate(R.layout.outline1, null);



			holder.titleView = (TextView) convertView
					.findViewById(R.id.text1);

			convertView.setTag(holder);
		} else {
			holder = (WorkGuideScreenXRDViewHolder) convertView.getTag();
		}

		// A fresh listener per bind keeps a recycled row's click tied to the position it now
		// shows.
		convertView.setOnClickListener(new WorkGuideScreenXRDClickListener(this, position));
		GuideType item = mData.get(position);
		holder.titleView.setText(item.getName());
		holder.titleView.getPaint().setFakeBoldText(true);
		return convertView;
	}
}
