/*
 * Lists MassLine records, showing each one's deal code and a reply-status label produced by
 * toState. Rows reuse a MassLineViewHolder stored as the view tag, and the holder also keeps the
 * bound record. Each row gets a MassLineItemClickListener for its position. The backing list is
 * public and also returned by getDataList.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.MassLine;

import java.util.ArrayList;
import java.util.List;

public class MassLineListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	public List<MassLine> mData = new ArrayList<MassLine>();
	Context mcontext;

	public MassLineListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	/**
	 * This only appends to the list, so the new row appears after notifyDataSetChanged is called.
	 */
	public void addItem(MassLine item) {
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
		MassLineViewHolder holder;

		if (convertView == null) {
			holder = new MassLineViewHolder(this);
			convertView = mInflater.inflate(R.layout.report_list_gewords, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.report_r);
			holder.contentView = (TextView) convertView.findViewById(R.id.report_left);
			convertView.setTag(holder);
		} else {
			holder = (MassLineViewHolder) convertView.getTag();
		}
		MassLine data = mData.get(position);
		holder.massLine = data;
		holder.contentView.setText(data.getDealCode());

		// A null reply status counts as "0". A non-numeric string makes Integer.valueOf throw a
		// NumberFormatException.
		Integer replyStatus = Integer.valueOf((data.getReplyStatus() == null) ? "0" : data.getReplyStatus());
		String req = toState(replyStatus.intValue());
		holder.titleView.setText(req);

		convertView.setOnClickListener(new MassLineItemClickListener(this, position));

		return convertView;
	}

	/**
	 * Maps 0 to 未回复 and 1 to 已回复; any other number, for example 5, becomes 未处理.
	 */
	String toState(int status) {
		String result = "";
		switch (status) {
		case 0:
			result = "未回复";
			break;
		case 1:
			result = "已回复";
			break;
		default:
			result = "未处理";
			break;
		}
		return result;
	}

	public List<MassLine> getDataList() {
		return mData;
	}
}
