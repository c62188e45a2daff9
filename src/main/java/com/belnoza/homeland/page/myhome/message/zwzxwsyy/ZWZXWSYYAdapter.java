/*
 * Holds Reserve records in mData, appended by addItem, and renders each as an active_list row
 * labelled with its business name. Callers refresh the view with notifyDataSetChanged after
 * adding. The row click listener reads mData and mContext directly.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.BasesAdapter;
import com.belnoza.homeland.bean.Reserve;

import java.util.ArrayList;
import java.util.List;

public class ZWZXWSYYAdapter extends BasesAdapter{
	public List<Reserve> mData = new ArrayList<Reserve>();
	private LayoutInflater mInflater; 
	Context mContext;
	public ZWZXWSYYAdapter(Context context){
		mInflater = LayoutInflater.from(context);
		mContext = context;
		
	}
	@Override
	public void addItem(Reserve d){
		mData.add(d);
	}
	public List<Reserve> getDataList(){ 
		return mData;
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
		ZWZXWSYYViewHolder viewholder;
		// Inflates a row and stores its view holder as the tag only the first time. Recycled rows
		// take the holder back from the tag.
		if(convertView == null){
			viewholder = new ZWZXWSYYViewHolder(this);
			convertView = mInflater.inflate(R.layout.active_list, null);
			viewholder.icon = (ImageView)convertView.findViewById(R.id.icon2);
			viewholder.text = (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ZWZXWSYYViewHolder) convertView.getTag();
		}
		// Replaced on each bind, so a recycled row opens the record now at its position.
		convertView.setOnClickListener(new ZWZXWSYYItemClickListener(this,position));
		Reserve d = mData.get(position);		
		viewholder.text.setText(d.getBusinessName());
 
		return convertView;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	
	
}
