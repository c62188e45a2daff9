/*
 * Holds one guide row's public title and icon views and the DenizenServiceItem shown in that row,
 * together with the adapter passed to the constructor.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.DenizenServiceItem;

public final class DPGuideListViewHolder {
	public TextView titleView;
	public ImageView iconView;
	public DenizenServiceItem item;
	final DPGuideListAdapter adapter;

	public DPGuideListViewHolder(DPGuideListAdapter dpguidelistadapter) {
		super();
		adapter = dpguidelistadapter;
	}
}
