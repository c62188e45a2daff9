/*
 * Backs a list of AreaResources rows, each showing a title, an address, a call button and a map
 * button. Callers fill the list with addItemAreaResources or through the public mData. For each
 * row, getView builds a new view or recycles an old one. It then sets each button's drawable and
 * enabled state from whether the phone and point fields are present. Every bind attaches fresh
 * click listeners that carry this adapter and either the row position or the cleaned phone number.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.AreaResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询适配器
 */
public class PublicQueryAdapter extends BasesAdapter
{
	//原始数据
	public List<AreaResources> mData = new ArrayList<AreaResources>();
	/**
	 * Built once from the constructor's context and reused for every row inflation.
	 */
	private LayoutInflater mInflater;
	Context mcontext;
	public PublicQueryAdapter(Context context)
	{
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
	}
	/**
	 * 功    能：添加信息
	 */
	public void addItemAreaResources(AreaResources item)
	{
		mData.add(item);
	}
	/**
	 * 功    能：获取列表长度
	 * @return
	 * 			int 列表的长度
	 */
	public int getCount()
	{
		return mData.size();
	}

	public List<AreaResources> getDataList()
	{
		return mData;
	}

	/**
	 * Always returns null; the row objects are reached through mData or getDataList instead.
	 */
	public Object getItem(int position)
	{
		return null;
	}
	/**
	 * Always 0, so every row reports the same id.
	 */
	public long getItemId(int position)
	{
		return 0;
	}
	/**
	 * 功  能：填充视图
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		PublicQueryViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate    一个view
		if (convertView == null)
		{
			// The holder caches the row's child views so that recycled rows skip the findViewById
			// lookups.
			holder = new  PublicQueryViewHolder(this);
			convertView = mInflater.inflate(R.layout.ge_ddb_list, null);
			holder.iconView     = (ImageView)convertView.findViewById(R.id.ge_map);
			holder.layout 	= (LinearLayout)convertView.findViewById(R.id.ge_linearlayout);
			holder.arrowView 	= (ImageView)convertView.findViewById(R.id.phone_call);
			holder.titleView      = (TextView) convertView.findViewById(R.id.ge_left);
			holder.subtitleView 	= (TextView) convertView.findViewById(R.id.address);
			// Storing the holder as the tag is what lets the else branch recover it from a
			// recycled row.
			convertView.setTag(holder);
		}else{
			holder = (PublicQueryViewHolder)convertView.getTag();
		}
		AreaResources areaResources = mData.get(position);
		String phone=areaResources.getPhone();
		String gpsdetail=areaResources.getPoint();
		// A null or empty phone greys the call button out and disables it.
		if(phone==null || "".equals(phone)){
			holder.arrowView.setBackgroundResource(R.drawable.bt_phone1);
			holder.arrowView.setEnabled(false);
		}else{
			// Only the part before the first slash is kept, so "123/456" becomes "123" and a
			// single number reaches the listener.
			if (     phone.contains("/") ) {
				phone = phone.substring(0, phone.indexOf("/"));
			}
			holder.arrowView.setBackgroundResource(R.drawable.bt_phone);
			holder.arrowView.setEnabled(true);
		} 
		// The point is trimmed first, so a value of only spaces counts as missing and disables the
		// map button.
		if(gpsdetail==null || "".equals(gpsdetail.trim())){
			holder.iconView.setBackgroundResource(R.drawable.map1);
			holder.iconView.setEnabled(false);
		}else{
			holder.iconView.setBackgroundResource(R.drawable.map);
			holder.iconView.setEnabled(true);
		} 
        // Listeners are replaced on every bind, so a recycled row acts on its new position and
        // phone rather than the ones it showed before.
        holder.arrowView.setOnClickListener( new PublicQueryPhoneClickListener(this, phone));
        holder.iconView.setOnClickListener( new PublicQueryMapClickListener(this, position)); 
        convertView.setOnClickListener( new PublicQueryDetailClickListener(this,  position)); 
        holder.titleView.setText(areaResources.getTitle());
        holder.subtitleView.setText(areaResources.getAddress());
		return convertView;
	}
}
