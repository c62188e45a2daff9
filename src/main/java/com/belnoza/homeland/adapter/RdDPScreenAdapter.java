/*
 * Backs a single-text list of DenizenOrg entries, showing each entry's name. Entries are appended
 * with addItem. For each row, getView inflates or recycles a view and attaches a
 * DPScreenClickListener bound to that row's position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.DenizenOrg;

import java.util.ArrayList;
import java.util.List;

public class RdDPScreenAdapter extends BasesAdapter {
	
	
	Context mCntext;

	/**
	 * mData's initializer runs before this body even though it is declared below, so the list is
	 * ready once construction ends.
	 */
	public RdDPScreenAdapter(Context con) {
		mInflater = LayoutInflater.from(con);
		this.mCntext = con;
	}

	private LayoutInflater mInflater;
	// 原始数据
	public List<DenizenOrg> mData = new ArrayList<DenizenOrg>();

	/**
	 * 功 能：添加信息
	 */
	public void addItem(DenizenOrg item) {
		mData.add(item);
	}

	/**
	 * 功 能：获取列表长度
	 * 
	 * @return int 列表的长度
	 */
	public int getCount() {
		return mData.size();
	}

	public List<DenizenOrg> getDataList() {
		return mData;
	}

	@Override
	public Object getItem(int position) {
		// Always null; entries are read through mData or getDataList.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RdDPScreenViewHolder holder;
		if (convertView == null) {
			holder = new RdDPScreenViewHolder(this);			
			convertView = mInflater.inflate(R.layout.outline1, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			// The holder, kept as the tag, caches the single name view for recycled rows.
			convertView.setTag(holder);
		} else {
			holder = (RdDPScreenViewHolder) convertView.getTag();
		}
		// Replaced on every bind so that a click reports the row's current position.
		convertView.setOnClickListener(new DPScreenClickListener(this,position));
		DenizenOrg denizenOrg=mData.get(position);
		holder.nameView.setText(denizenOrg.getName());		
		return convertView;
	}

	
}
