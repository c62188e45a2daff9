/*
 * Lists TakeAPicture records with their summary and address, backed by the public mData list that
 * addItem appends to. Each bind stores the record on the row's holder and attaches a new
 * TakeRecordClickListener that carries the row's position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.TakeAPicture;

import java.util.ArrayList;
import java.util.List;

public class TakeRecordAdapter extends BasesAdapter {
	private LayoutInflater mInflater;

	public List<TakeAPicture> mData = new ArrayList<TakeAPicture>();

	Context mContext;
	public TakeRecordAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.mContext=context;
	}
	
	/**
	 * Only appends to mData; nothing here tells an attached view to redraw.
	 */
	public void addItem(TakeAPicture mItem) {
		mData.add(mItem);
	}

	@Override
	public int getCount() {
		return mData.size();
	}
	
    public List<TakeAPicture> getDataList()
    {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TakeRecordHolder holder;
		if (convertView == null) {
			holder = new TakeRecordHolder(this);
			convertView = mInflater.inflate(R.layout.item_take, null);
			holder.summaryText = (TextView) convertView.findViewById(R.id.summary);
			holder.addressText = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			holder = (TakeRecordHolder) convertView.getTag();
		}
		// The listener is replaced on every bind, not only when the row is inflated, because a
		// reused row would otherwise keep the position of the item it showed before.
		convertView.setOnClickListener(new TakeRecordClickListener(this,
				position));
		
		TakeAPicture item = mData.get(position);
		holder.picture = item;
		holder.summaryText.setText(item.getSummary());
		holder.addressText.setText(item.getAddress());
		return convertView;
	}

}
