/*
 * Feeds a list with ReceiveTraninfo records appended through addItem, one row per record in
 * insertion order. getView inflates submit_recor_list only for new rows and keeps its two
 * TextViews in a GCInteractionInfoDetailViewHolder stored as the view tag. On every bind it sets
 * the row's text and attaches a new click listener for the current position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ReceiveTraninfo;

import java.util.ArrayList;
import java.util.List;

public class GCInteractionInfoDetailAdapter extends BasesAdapter {

	/**
	 * Public and returned as-is by getDataList, so changes made directly or through addItem reach
	 * the rows on the next getView.
	 */
	public List<ReceiveTraninfo> mData = new ArrayList<ReceiveTraninfo>();
	private LayoutInflater mInflater;
	Context context;

	public GCInteractionInfoDetailAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void addItem(ReceiveTraninfo tranInfo) {
		mData.add(tranInfo);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; rows read their record straight from mData instead.
		return null;
	}

	public List<ReceiveTraninfo> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GCInteractionInfoDetailViewHolder holder = null;
		if (convertView == null) {
			holder = new GCInteractionInfoDetailViewHolder(this);
			convertView = mInflater.inflate(R.layout.submit_recor_list, null);
			holder.content = (TextView) convertView
					.findViewById(R.id.policyFile_context);
			holder.title = (TextView) convertView.findViewById(R.id.text_right);

			convertView.setTag(holder);

		} else {
			holder = (GCInteractionInfoDetailViewHolder) convertView.getTag();
		}
		// A new listener is built on each bind because a recycled row would otherwise keep the
		// position of the record it showed before.
		convertView
				.setOnClickListener(new GCInteractionInfoDetailItemClickListener(
						this, position));
		ReceiveTraninfo tInfo = (ReceiveTraninfo) mData.get(position);
		holder.info = tInfo;
		holder.content.setText(tInfo.getSLID());
		holder.title.setText(tInfo.getDisposerAction());
		return convertView;
	}


}
