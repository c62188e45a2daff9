/*
 * Lists ServiceProduct entries by category rather than title, in outline1 rows. Entries are
 * appended through addItem to the public mData list, which getDataList hands out directly. Each
 * bind stores the entry in the holder's product field and sets a new row click listener carrying
 * the position, so recycled rows follow their current entry.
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

public class LeftVinstitutionAdapter extends  BasesAdapter {
	private LayoutInflater mInflater;
	Context mCntext;


	public LeftVinstitutionAdapter(Context context) {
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
	 * getItem returns null and getItemId returns 0 for any position, so an entry can only be
	 * reached through mData or the holder.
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
		LeftVinstitutionViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new LeftVinstitutionViewHolder(this);
			view = mInflater.inflate(R.layout.outline1, null);
			viewHolder.nameView = (TextView) view.findViewById(R.id.text1);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (LeftVinstitutionViewHolder) view.getTag();
		}
		
		view.setOnClickListener(new LeftVinstitutionItemClickListener(this,position));
		viewHolder.product = mData.get(position);
		viewHolder.nameView.setText(viewHolder.product.getCategory());
		return view;
	}

}
