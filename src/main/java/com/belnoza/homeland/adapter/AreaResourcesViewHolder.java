/*
 * Holds one row's views, its AreaResources item and the owning GcQueryAdapter; only the adapter is
 * set by the constructor, so the other fields stay null until assigned.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.AreaResources;

public final class AreaResourcesViewHolder {
	LinearLayout container;
	public TextView titleView; // 文本
	public ImageView photoView;

	public TextView subtitleView;
	public ImageView iconView;

	public AreaResources resources;

	final GcQueryAdapter adapter;

	public AreaResourcesViewHolder(GcQueryAdapter districtQueryAdapter) {
		this.adapter = districtQueryAdapter;
	}

}
