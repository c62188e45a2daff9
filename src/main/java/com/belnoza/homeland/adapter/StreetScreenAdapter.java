/*
 * Backs a list of street organisations. addItem appends ServiceOrg records to the public mData
 * list, and getCount reports its size. getView builds or recycles a row that shows each record's
 * extended-props text. Each row caches its TextView in a StreetScreenViewHolder stored as the view
 * tag, and gets a StreetScreenClickListener bound to its position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceOrg;

import java.util.ArrayList;
import java.util.List;

/**
 * 街道部门适配器
 *
 */
public class StreetScreenAdapter extends BasesAdapter{
	
	private LayoutInflater mInflater;
	//数据显示列表
	public List <ServiceOrg> mData= new ArrayList <ServiceOrg>();
	Context mCntext;
	/**
	 * 构造方法
	 * @param context 显示层
	 */
	public StreetScreenAdapter (Context context) {
		mInflater = LayoutInflater.from(context);
		mCntext = context;
	}
	
	/**
	 * 用来追加街道的集合
	 * @param bean 街道
	 */
	@Override
	public void addItem(ServiceOrg bean) {
		mData.add(bean);
	}

	/**
	 * 返回整个列表的内容数量
	 */
	@Override
	public int getCount() {
		return mData.size();
	}

	/**
	 * 未使用，返回null
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	/**
	 * 未使用，返回0
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	
	/**
	 * 显示街道列表的其中一列
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StreetScreenViewHolder holder = null;
		
		if(convertView == null){
			// A null convertView means no row is free for reuse, so one is inflated and its
			// TextView is kept in the holder; later recycles then skip findViewById.
			holder = new StreetScreenViewHolder(this);
			convertView = mInflater.inflate(R.layout.outline1, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		}else{
			holder = (StreetScreenViewHolder) convertView.getTag();
		}
		// This is set on every call, not only on inflate, so a recycled row reports the position
		// it now shows rather than the one it was built for.
		convertView.setOnClickListener(new StreetScreenClickListener(
				this,position));

		ServiceOrg street = mData.get(position);
		// The holder keeps a reference to the record now shown in this row.
		holder.org = street;
		//设置街道名字
		holder.nameView.setText(street.getExtendProps());
		return convertView;
	}
	public List<ServiceOrg> getDataList() {
		return mData;
	}
}
