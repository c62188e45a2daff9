/*
 * Adapter holding ServiceItem rows for the work guide list. Rows are appended with addItem, and
 * callers reach mData directly to clear or read it. Each bound row shows the item's name and gets
 * a StreetWorkItemClickListener tied to its position.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.ServiceItem;

import java.util.ArrayList;
import java.util.List;

public class StreetWorkGuideAdapter extends BasesAdapter {

	Context mContext = null;
	private LayoutInflater mInflater;

	/**
	 * Public and returned as-is by getDataList, so changes made from outside alter what the list
	 * shows once notifyDataSetChanged is called.
	 */
	public List<ServiceItem> mData = new ArrayList<ServiceItem>();

	public StreetWorkGuideAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	public void addItem(ServiceItem item) {
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<ServiceItem> getDataList() {
		return mData;
	}

	/**
	 * Always returns null, so rows have to be reached through mData or getDataList.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		StreetWorkGuideViewHolder holder;
		// A recycled row reuses the holder stored in its tag, which skips inflation and view
		// lookups.
		if (convertView == null) {
			holder = new StreetWorkGuideViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_dp_list2, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_work_left);
			holder.icon = (ImageView) convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);
		} else {
			holder = (StreetWorkGuideViewHolder) convertView.getTag();
		}

		// A new listener is set on every bind, because a recycled row may last have shown another
		// position.
		convertView.setOnClickListener(new StreetWorkItemClickListener(this, position));

		// Throws if position is outside mData, so getCount and mData must stay in step.
		ServiceItem item = mData.get(position);
		holder.item = item;
		holder.text.setText(item.getName());
		return convertView;
	}

}
