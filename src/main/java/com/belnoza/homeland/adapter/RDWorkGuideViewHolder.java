/*
 * Holds the icon and title views of one RDWorkGuideAdapter row, plus the ServiceItem that row
 * shows.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.ServiceItem;

/**
 * 
 * 单元格内的控件对象
 * 
 */
public final class RDWorkGuideViewHolder {
	final RDWorkGuideAdapter adapter;
	
	public RDWorkGuideViewHolder(RDWorkGuideAdapter rdworkguideadapter) {
		adapter = rdworkguideadapter;
	}
	public ImageView iconView;
	public TextView titleView;
	public ServiceItem item;
}
