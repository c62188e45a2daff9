/*
 * Lists ReceiveXFinfo entries in a two-text row, the SLID value on one side and the reply opinion
 * on the other. They come from a public list that addItem fills and getDataList exposes without
 * copying, and each bind sets a click listener tied to its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ReceiveXFinfo;

import java.util.ArrayList;
import java.util.List;

public class GCInteractionInfoAdapter extends BasesAdapter {
	Context c;
	private LayoutInflater mInflater;
	
	public List<ReceiveXFinfo> mData = new ArrayList<ReceiveXFinfo>();

	public GCInteractionInfoAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		c = context;
	}
	/**
	 * Appends to the end, keeping arrival order; duplicates stay as separate rows.
	 */
	@Override
	public void addItem(ReceiveXFinfo entity) {
		mData.add(entity);
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<ReceiveXFinfo> getDataList() {
		return mData;
	}
	
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		GCInteractionInfoViewHolder holder;
		if (convertView == null) {
			holder = new GCInteractionInfoViewHolder(this);
			
			convertView = mInflater.inflate(R.layout.submit_recor_list, null);
			holder.content = (TextView)convertView.findViewById(R.id.policyFile_context);
			holder.title = (TextView) convertView.findViewById(R.id.text_right);
			convertView.setTag(holder);
		} else {
			holder = (GCInteractionInfoViewHolder) convertView.getTag();
		}
		
		// Replaced on every bind so a recycled row reports its current index, not the one it was
		// inflated for.
		convertView.setOnClickListener(new GCInteractionInfoItemClickListener(this, index));
		ReceiveXFinfo item = (ReceiveXFinfo)mData.get(index);
		// The holder keeps the bound entry alongside its views.
		holder.info = item;
		holder.content.setText(item.getSLID());
		holder.title.setText(item.getReplyOpinion());
		return convertView;
	}
	
}
