/*
 * Lists EnterpriseServiceQuery records in work_list rows, each showing the record's user id and
 * its current link value. Rows cache their views in a WorkQueryViewHolder through the view tag.
 * Each bind stores the record in the holder and attaches a WorkQueryClickListener for the row
 * position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.EnterpriseServiceQuery;

import java.util.ArrayList;
import java.util.List;

public class GeWorkQueryAdapter extends BasesAdapter {
	public List<EnterpriseServiceQuery> mData = new ArrayList<EnterpriseServiceQuery>();
	private LayoutInflater mInflater;
	Context mcontext;

	public GeWorkQueryAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	/**
	 * Overrides the typed BasesAdapter hook for these records; each call appends one row at the
	 * end.
	 */
	@Override
	public void addItemEnterpriseServiceQuery(EnterpriseServiceQuery eQuery) {
		mData.add(eQuery);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; the record is read from mData in getView and kept on
		// the holder instead.
		return null;
	}

	public List<EnterpriseServiceQuery> getDataList() {
		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		WorkQueryViewHolder holder = null;
		if (convertView == null) {
			holder = new WorkQueryViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_list, null);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.work_left);
			holder.titleView = (TextView) convertView.findViewById(R.id.work_r);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.right);
			convertView.setTag(holder);
		} else {
			holder = (WorkQueryViewHolder) convertView.getTag();
		}
		// Created per bind so the listener's position always matches the record shown after
		// recycling.
		convertView.setOnClickListener(new WorkQueryClickListener(this, position));
		EnterpriseServiceQuery query = (EnterpriseServiceQuery) mData.get(position);
		holder.query=query;
		String status_name = query.getCurrent_link();
		holder.subtitleView.setText(query.getUser_id());
		// 设置“状态”
		holder.titleView.setText(status_name);
		return convertView;
	}

}
