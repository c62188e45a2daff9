/*
 * Lists area resources by title. Records come in through addItemAreaResources or through the list
 * returned by getDataList. getView inflates or reuses a row, caches its title TextView in a
 * VInstitutionViewHolder, and attaches a VInstitutionClickListener carrying the row position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.AreaResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 区域资源列表adapter
 */
public class VInstitutionAdapter extends BasesAdapter {
	private LayoutInflater mInflater;
	
	public List <AreaResources> mData= new ArrayList <AreaResources>();

	Context mcontext;
	/**
	 * 界面显示构造方法
	 * @param context
	 */
	public VInstitutionAdapter (Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}
	
	/**
	 * 数据列表的追加
	 * @param bean
	 */
	@Override
	public void addItemAreaResources(AreaResources bean) {
		mData.add(bean);
	}
	
	/**
	 * 取得整个列表的数量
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
	 * 取得区域资源列表
	 * @return
	 */
	public List<AreaResources> getDataList() {
		return mData;
	}
	
	/**
	 * 取得指定位置的列表项
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VInstitutionViewHolder holder = null;
		// A null convertView means no row is free for reuse, so a new one is inflated. Inflating
		// with a null parent leaves the layout root's own layout parameters unapplied.
		if (convertView == null) {
			holder = new VInstitutionViewHolder(this);
			convertView = mInflater
					.inflate(R.layout.vnovel_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (VInstitutionViewHolder) convertView.getTag();
		}
		// The listener is replaced on each bind, so a recycled row reports the position it now
		// shows.
		convertView.setOnClickListener(new VInstitutionClickListener(this,position));
		
		// The position must be within mData's size, or get throws IndexOutOfBoundsException.
		AreaResources ins = mData.get(position);
		holder.nameView.setText(ins.getTitle());

		return convertView;
	}
	
}
