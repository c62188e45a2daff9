/*
 * Lists ServiceProduct entries by title in outline1 rows, keeping them in a public mData list that
 * addItem appends to and getDataList returns directly. The holder's product field and a new row
 * click listener carrying the position are reset on each bind, so recycled rows refer to their
 * current entry.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.List;

public class JWScreenAdapter extends BasesAdapter {
	private LayoutInflater mInflater;
	Context mCntext ;
	public JWScreenAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
		this.mCntext =context;

	}

	public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();

	@Override
	public void addItem(ServiceProduct infor) {
		mData.add(infor);
	}
	
	public List<ServiceProduct> getDataList() {
		return mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	/**
	 * Returns null for any position, and getItemId returns 0, so entries are read from mData or
	 * from the holder instead.
	 */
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
		View view = null;
		JWScreenViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new JWScreenViewHolder(this);
			view = mInflater.inflate(R.layout.outline1, null);
			viewHolder.nameView = (TextView) view.findViewById(R.id.text1);
			
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (JWScreenViewHolder) view.getTag();
		}
		
		view.setOnClickListener(new JWScreenItemClickListener(this,position));
		viewHolder.product = mData.get(position);
		viewHolder.nameView.setText(viewHolder.product.getTitle());
		return view;
	}

}
