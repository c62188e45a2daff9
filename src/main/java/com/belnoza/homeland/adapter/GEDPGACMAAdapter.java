/*
 * Lists Business entries, showing each entry's display name beside an image. Rows reuse a
 * GEDPGACMAViewHolder kept in the view tag. Only the image, not the whole row, receives a click
 * listener, and that listener carries the row position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Business;

import java.util.ArrayList;
import java.util.List;

public class GEDPGACMAAdapter extends BasesAdapter {
	Context mContext = null;
	public List<Business> mData = new ArrayList<Business>();
	private LayoutInflater mInflater;

	public GEDPGACMAAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	/**
	 * Fulfils the addItem hook declared by BasesAdapter; entries are appended with no check, so
	 * duplicates produce duplicate rows.
	 */
	@Override
	public void addItem(Business bs) {
		mData.add(bs);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<Business> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GEDPGACMAViewHolder holder = null;
		if (convertView == null) {
			holder = new GEDPGACMAViewHolder(this);
			convertView = mInflater.inflate(R.layout.ge_gama_list, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_work_left);
			holder.image = (ImageView) convertView.findViewById(R.id.tv_work_centre);
			convertView.setTag(holder);

		} else {
			holder = (GEDPGACMAViewHolder) convertView.getTag();
		}
		// Rebound on every call so a recycled row's image reports the position it currently shows.
		holder.image.setOnClickListener(new GEDPGACMAItemClickListener(this, position));
		Business bs = (Business) mData.get(position);
		holder.business = bs;
		holder.title.setText(bs.getShowName());
		return convertView;
	}

}
