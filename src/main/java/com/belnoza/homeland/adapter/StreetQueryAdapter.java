/*
 * Backs a list of AreaResources for street lookups, each row showing a title, an address prefixed
 * with "地址:", a call button and a map button. getView trims phone and point and greys out and
 * disables the button for any blank field. It keeps the first of several slash-separated phones
 * and attaches call, map and detail listeners. getItem returns the actual resource at a position
 * rather than null.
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
 * 街道信息综合查询适配器
 */
public class StreetQueryAdapter extends BasesAdapter {

	// 原始数据
	public List<AreaResources> mData = new ArrayList<AreaResources>();
	private LayoutInflater mInflater;
	Context mcontext;

	public StreetQueryAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
	}

	/**
	 * 功 能：添加信息
	 */
	public void addItemAreaResources(AreaResources item) {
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

	public List<AreaResources> getDataList() {
		return mData;
	}

	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as List.get
		// does.
		return mData.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 功 能：填充视图
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		StreetQueryViewHolder holder;
		// 先判断这个view是否存在如果存在就直接用，不存在就inflate 一个view
		if (convertView == null) {
			holder = new StreetQueryViewHolder(this);
			convertView = mInflater.inflate(R.layout.my_query_list, null);
			// arrowView is the map button (ge_words) and iconView is the call button (phone_call).
			holder.arrowView = (ImageView) convertView.findViewById(R.id.ge_words);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.ge_linearlayout);
			holder.iconView = (ImageView) convertView.findViewById(R.id.phone_call);
			holder.titleView = (TextView) convertView.findViewById(R.id.ge_left);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			holder = (StreetQueryViewHolder) convertView.getTag();
		}
		AreaResources areaResources = mData.get(position);
		// The holder keeps the current resource, replaced on each bind.
		holder.resources = areaResources;
		// Neither getter may return null, since trim is called on them directly; after trimming, a
		// spaces-only value counts as empty.
		String phone = areaResources.getPhone().trim();
		String gpsdetail = areaResources.getPoint().trim();
		if ("".equals(phone)) {
			holder.iconView.setBackgroundResource(R.drawable.bt_phone1);
			holder.iconView.setEnabled(false);
		} else {
			// "123/456" becomes "123", the part before the first slash.
			if (phone.contains("/")) {
				phone = phone.substring(0, phone.indexOf("/"));
			}
			holder.iconView.setBackgroundResource(R.drawable.bt_phone);
			holder.iconView.setEnabled(true);
		}
		if ("".equals(gpsdetail)) {
			holder.arrowView.setBackgroundResource(R.drawable.map1);
			holder.arrowView.setEnabled(false);
		} else {
			holder.arrowView.setBackgroundResource(R.drawable.map);
			holder.arrowView.setEnabled(true);
		}
		// New listeners on each bind keep a recycled row tied to its current phone and position.
		holder.iconView.setOnClickListener(new StreetQueryPhoneClickListener(this,
				phone));
		holder.arrowView.setOnClickListener(new StreetQueryMapClickListener(this,
				position));
		convertView.setOnClickListener(new StreetQueryClickListener(this,
				position));
		holder.titleView.setText(areaResources.getTitle());
		// The fixed "地址:" label goes in front of the address.
		holder.subtitleView.setText("地址:" + areaResources.getAddress());
		return convertView;
	}
}
