/*
 * Lists policy advisory records, showing each one's deal code and a reply-status label. Records
 * are appended with addItem or through the list from getDataList. getView inflates or recycles a
 * row, caches its two TextViews in a StreetWordsViewHolder and maps the record's reply status
 * through toState. Each row gets a StreetWordsClickListener bound to its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyAdvisory;

import java.util.ArrayList;
import java.util.List;

public class StreetWordsListAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	
	public List <PolicyAdvisory> mData= new ArrayList <PolicyAdvisory>();

	Context mcontext;

	public StreetWordsListAdapter (Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	public void addItem(PolicyAdvisory bean) {
		mData.add(bean);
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
	
	public List<PolicyAdvisory> getDataList() {
		return mData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StreetWordsViewHolder holder = null;
		if (convertView == null) {
			holder = new StreetWordsViewHolder(this);
			convertView = mInflater
					.inflate(R.layout.report_list_gewords, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.report_r);
			holder.dateView = (TextView) convertView.findViewById(R.id.report_left);
			convertView.setTag(holder);
		} else {
			holder = (StreetWordsViewHolder) convertView.getTag();
		}
		
		PolicyAdvisory record=mData.get(position);
		// The holder keeps the record shown in this row.
		holder.advisory=record;
		holder.dateView.setText(record.getDealCode());
		// A null reply status is treated as "0". Any other value must be a decimal integer string,
		// because Integer.valueOf throws NumberFormatException otherwise. For example, "1" gives
		// 1, which toState maps to its second label.
		Integer state =Integer.valueOf(record.getReplyStatus()==null?"0":record.getReplyStatus());
		holder.titleView.setText(toState(state));
		convertView.setOnClickListener(new StreetWordsClickListener(this,position));
		return convertView;
	}

	/**
	 * Status 0 and status 1 each get their own label, and any other number, for example 2 or -1,
	 * falls to the default label.
	 */
	String toState(int state) {
		String s;
		switch (state) {
		case 0:
			s = "未回复";
			break;
		case 1:
			s = "已回复";
			break;
		default:
			s = "未处理";
		}

		return s;
	}
	
}
