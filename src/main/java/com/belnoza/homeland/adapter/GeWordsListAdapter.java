/*
 * Shows PolicyAdvisory entries as rows that pair each deal code with a reply-status label. getView
 * caches both TextViews in a GeAdvisoryViewHolder and converts the reply status string to a
 * number. It then maps that number through toState and attaches a PolicyAdvisoryClickListener for
 * the row position.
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

public class GeWordsListAdapter extends BaseAdapter {

	public List<PolicyAdvisory> mData = new ArrayList<PolicyAdvisory>();
	private LayoutInflater mInflater;
	Context mcontext;

	public GeWordsListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	public void addItem(PolicyAdvisory pAdvisory) {
		mData.add(pAdvisory);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<PolicyAdvisory> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GeAdvisoryViewHolder holder = null;
		if (convertView == null) {
			holder = new GeAdvisoryViewHolder(this);
			convertView = mInflater.inflate(R.layout.report_list_gewords, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.report_r);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.report_left);
			convertView.setTag(holder);
		} else {
			holder = (GeAdvisoryViewHolder) convertView.getTag();
		}
		PolicyAdvisory padviso = mData.get(position);
		holder.advisory = padviso;
		holder.subtitleView.setText(padviso.getDealCode());

		// A null reply status counts as "0"; a non-numeric string makes Integer.valueOf throw
		// NumberFormatException.
		Integer status = Integer.valueOf(padviso.getReplyStatus() == null ? "0"
				: padviso.getReplyStatus());
		holder.titleView.setText(toState(status));
		// Created per bind so a recycled row opens the advisory now at this position.
		convertView.setOnClickListener(new PolicyAdvisoryClickListener(this,
				position));
		return convertView;
	}

	/**
	 * Status 0 and status 1 each get their own label; any other value, such as 2 or -1, falls
	 * through the switch and keeps the initial label.
	 */
	String toState(int type) {
		String statu = "未处理";
		switch (type) {
		case 0:
			statu = "未回复";
			break;
		case 1:
			statu = "已回复";
			break;
		}
		return statu;
	}
}
