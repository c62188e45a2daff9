/*
 * Lists AreaResources records with a title, an address and an optional phone icon. getView caches
 * the row views in an AreaResourcesViewHolder and trims the phone field to its first number. It
 * shows the icon only when a phone value exists, then wires a call listener with that number and a
 * row listener with the position. The photo view from gc_query_list is taken out of its container
 * on every bind, so rows render without it.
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

public class GcQueryAdapter extends BasesAdapter {

	public List<AreaResources> mData = new ArrayList<AreaResources>();
	private LayoutInflater mInflater;
	Context mcontext;

	public GcQueryAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mcontext = context;
	}

	/**
	 * Overrides the BasesAdapter hook for area records; each call appends one row at the end.
	 */
	@Override
	public void addItemAreaResources(AreaResources ars) {
		mData.add(ars);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<AreaResources> getDataList() {

		return mData;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AreaResourcesViewHolder holder = null;
		if (convertView == null) {
			holder = new AreaResourcesViewHolder(this);
			convertView = mInflater.inflate(R.layout.gc_query_list, null);
			holder.photoView = (ImageView) convertView.findViewById(R.id.ge_words);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ge_linearlayout);
			holder.iconView = (ImageView) convertView.findViewById(R.id.phone_call);
			holder.titleView = (TextView) convertView.findViewById(R.id.ge_left);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);

		} else {
			holder = (AreaResourcesViewHolder) convertView.getTag();
		}
		AreaResources ar = (AreaResources) mData.get(position);
		holder.resources = ar;
		String phone = ar.getPhone();
		if (phone != null && !"".equals(phone)) {
			// 存在多个电话号码
			if (phone.contains("/")) {
				// Keeps only the text before the first slash, so "123/456" becomes "123" for the
				// call listener.
				phone = phone.substring(0, phone.indexOf("/"));
			}
			holder.iconView.setBackgroundResource(R.drawable.xl_phone);
			holder.iconView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setBackgroundResource(R.drawable.xl_phone);
			holder.iconView.setVisibility(View.GONE);
		}
		holder.iconView.setOnClickListener(new GcQueryCallClickListener(this, phone));
		holder.container.removeView(holder.photoView);
		// Replaced on every bind so a recycled row reports the position it now shows.
		convertView.setOnClickListener(new AreaResourcesClickListener(this, position));
		holder.titleView.setText(ar.getTitle());
		holder.subtitleView.setText(ar.getAddress());
		return convertView;
	}
}
