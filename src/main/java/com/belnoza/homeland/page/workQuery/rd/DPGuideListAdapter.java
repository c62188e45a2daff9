/*
 * Binds a list of service items to rows that show each item's title. Rows are recycled through a
 * view holder kept in the row's tag. Each bind attaches a click listener that carries the current
 * position.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.DenizenServiceItem;

import java.util.ArrayList;
import java.util.List;

public class DPGuideListAdapter extends BasesAdapter {

	private LayoutInflater mInflater;
	Context mContext = null;
	/**
	 * The public list is the adapter's only store; addItem appends to it and getCount reads its
	 * size.
	 */
	public List<DenizenServiceItem> mData = new ArrayList<DenizenServiceItem>();

	public DPGuideListAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void addItem(DenizenServiceItem entity) {
		mData.add(entity);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public List<DenizenServiceItem> getDataList() {
		// Returns the live list itself, so changes made by the caller show up in the adapter.
		return mData;
	}

	@Override
	public Object getItem(int position) {
		// Always null, so callers reach items through mData or the holder instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DPGuideListViewHolder holder = null;
		// A new row is inflated only when there is no recycled view; otherwise the holder saved in
		// its tag is reused.
		if (null == convertView) {
			holder = new DPGuideListViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_dp_list2, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_work_left);
			holder.iconView = (ImageView) convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);
		} else {
			holder = (DPGuideListViewHolder) convertView.getTag();
		}

		// The listener is rebuilt on every bind because a recycled row can now stand for a
		// different position.
		convertView.setOnClickListener(new DPGuideListItemClickListener(this, position));

		// The holder keeps the bound item, so the row's listener and views refer to the same
		// entry.
		holder.item = mData.get(position);
		holder.titleView.setText(holder.item.getTitle());
		return convertView;
	}

}
