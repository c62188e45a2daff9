/*
 * Backs a list of ServiceItem rows, each showing only the item's name. Items are appended with
 * addItem. For each row, getView inflates or recycles a view, stores the bound item in its holder
 * and attaches a click listener for that position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceItem;

import java.util.ArrayList;
import java.util.List;

/***
 * 
 *居民工作指引 adapter
 */
public class RDWorkGuideAdapter extends BasesAdapter{

	Context mContext=null;

	private LayoutInflater mInflater;
	// 原始数据
	public List<ServiceItem> mData = new ArrayList<ServiceItem>();
	
	/**
	 * Keeps the context and builds the inflater used for every row.
	 */
	public RDWorkGuideAdapter(Context con){
		mInflater = LayoutInflater.from(con);
		this.mContext=con;
	}
	/**
	 * 功    能：添加信息
	 */
	public void addItem(ServiceItem item)
	{
		mData.add(item);
	}
   
	public int getCount()
	{
		return mData.size();
	}
	
	public List<ServiceItem> getDataList()
	{
		return mData;
	}
  

	@Override
	public Object getItem(int position) {
		// Always null; rows are read from mData or getDataList.
		return null;
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RDWorkGuideViewHolder holder;
		if (convertView == null)
		{
		 // New rows get a holder that caches the title and icon views and is stored as the view's
		 // tag.
		 holder = new RDWorkGuideViewHolder(this);
			convertView = mInflater.inflate(R.layout.work_dp_list2, null);
			holder.titleView  = (TextView)convertView.findViewById(R.id.tv_work_left);
			holder.iconView  = (ImageView)convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);		
		}else{
			holder = (RDWorkGuideViewHolder)convertView.getTag();
			
		}
		// A new listener on each bind keeps a recycled row's click tied to its current position.
		convertView.setOnClickListener(new RDWorkGuideClickListener(this,position));
		// The holder keeps a reference to the bound item, replaced on each bind.
		holder.item=mData.get(position);
		ServiceItem serviceItem=holder.item;
	    holder.titleView.setText(serviceItem.getName());
		return convertView;
	}

         
	
}
