/*
 * Lists Complain records, showing each one's deal code and a processing-status label from toState.
 * Rows reuse a PeopleViewHolder stored as the view tag, and the holder also keeps the bound
 * record. Each row gets a PeopleItemClickListener for its position. The backing list is public and
 * also returned by getDataList.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Complain;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends BasesAdapter {

	public List<Complain> mData = new ArrayList<Complain>();
	private LayoutInflater mInflater;
	Context mContext;

	public PeopleAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void addItem(Complain item) {
		// This only appends; the row appears after notifyDataSetChanged is called.
		mData.add(item);
	}

	@Override
	public int getCount() {
		return mData.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		PeopleViewHolder holder;

		if (convertView == null) {
			holder = new PeopleViewHolder(this);
			convertView = mInflater.inflate(R.layout.report_list, null);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.report_left);
			holder.titleView = (TextView) convertView.findViewById(R.id.report_r);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.right);
			convertView.setTag(holder);
		} else {
			holder = (PeopleViewHolder) convertView.getTag();
		}
		convertView.setOnClickListener(new PeopleItemClickListener(this, position));
		
		Complain data = mData.get(position);
		holder.complain = data;
		holder.subtitleView.setText(data.getDealCode());

		// A null deal status counts as "0" and becomes 未处理. A non-numeric string makes
		// Integer.valueOf throw a NumberFormatException.
		Integer status = Integer.valueOf((data.getDealStatus() == null) ? "0" : data.getDealStatus());
		String state = toState(status.intValue());
		holder.titleView.setText(state);
		return convertView;
	}

	/**
	 * Maps 1 to 处理中 and 2 to 已办结. Both 0 and any unlisted value, for example 3, give 未处理.
	 */
	String toState(int status) {
		String result = "";
		switch (status) {
		case 0:
			result = "未处理";
			break;
		case 1:
			result = "处理中";
			break;
		case 2:
			result = "已办结";
			break;
		default:
			result = "未处理";
			break;
		}
		return result;
	}

	public List<Complain> getDataList() {
		return mData;
	}
}
