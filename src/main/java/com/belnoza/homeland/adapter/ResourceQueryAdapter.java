/*
 * Backs a list of NearResources, each row showing a name, an address, a call button and a route
 * button. getView shows the route button only when the resource has a nonzero latitude. It shows
 * the call button only when a phone is set, and trims a multi-number phone to its first part. The
 * call listener takes that phone string, the route listener takes the NearResources object itself,
 * and the row listener takes the position.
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
import com.belnoza.homeland.bean.NearResources;

import java.util.ArrayList;
import java.util.List;

public class ResourceQueryAdapter extends BasesAdapter {

	// 原始数据
	public List<NearResources> mData = new ArrayList<NearResources>();
	private LayoutInflater mInflater;
	Context mcontext;

	public ResourceQueryAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
	}

	/**
	 * 功 能：添加资源信息
	 */
	public void addItemAreaResources(NearResources item) {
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

	public List<NearResources> getDataList() {
		return mData;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 功 能：填充视图
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ResourceQueryViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate 一个view
		if (convertView == null) {
			holder = new ResourceQueryViewHolder(this);
			convertView = mInflater.inflate(R.layout.resources_list, null);
			// Here iconView holds the call button and arrowView holds the route button.
			holder.iconView = (ImageView) convertView.findViewById(R.id.ge_phone);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.ge_map);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.ge_linearlayout);
			holder.titleView = (TextView) convertView.findViewById(R.id.ge_left);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.address);
			holder.dateView = (TextView) convertView.findViewById(R.id.distance);
			convertView.setTag(holder);
		} else {
			holder = (ResourceQueryViewHolder) convertView.getTag();
		}
		NearResources nearResources = mData.get(position);
		// A latitude of 0 is treated as having no location, and GONE also removes the button's
		// space from the row. Both branches set the same drawable; only the visibility differs.
		if (nearResources.getLatitudeE6() == 0) {
			holder.arrowView.setBackgroundResource(R.drawable.mylocat);
			holder.arrowView.setVisibility(View.GONE);
		} else {
			holder.arrowView.setBackgroundResource(R.drawable.mylocat);
			holder.arrowView.setVisibility(View.VISIBLE);
		}
		String phone = nearResources.getmStrTel();
		// A null or empty phone removes the call button from the layout instead of just disabling
		// it.
		if (phone == null || "".equals(phone)) {
			holder.iconView.setBackgroundResource(R.drawable.xl_phone);
			holder.iconView.setVisibility(View.GONE);
		} else {
			// For "123/456" only "123" is kept, the part before the first slash.
			if (phone.contains("/")) {
				phone = phone.substring(0, phone.indexOf("/"));
			}
			holder.iconView.setBackgroundResource(R.drawable.xl_phone);
			holder.iconView.setVisibility(View.VISIBLE);
		}

		// Listeners are recreated on each bind, so a recycled row carries the current phone,
		// resource and position.
		holder.iconView.setOnClickListener(new ResourceQueryPhoneClickListener(this,
				phone));
		// The route listener receives the whole resource rather than its position.
		holder.arrowView.setOnClickListener(new ResourceTransitClickListener(this,
				nearResources));
		convertView.setOnClickListener(new ResourceQueryClickListener(this,
				position));
		holder.titleView.setText(nearResources.getmStrName());
		holder.subtitleView.setText(nearResources.getmStrAdd());
		return convertView;
	}

}
