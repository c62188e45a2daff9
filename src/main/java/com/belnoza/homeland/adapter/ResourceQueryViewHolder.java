/*
 * Holds the title, subtitle, date, icon and arrow views of one ResourceQueryAdapter row. Its
 * layout field is package-private, unlike the public view fields.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 
 * 周边资源单元格内的控件对象
 * 
 */
public final class ResourceQueryViewHolder {
	final ResourceQueryAdapter adapter;

	public ResourceQueryViewHolder(ResourceQueryAdapter resourcequeryadapter) {
		adapter = resourcequeryadapter;
	}

	public TextView titleView, subtitleView, dateView;
	public ImageView iconView;
	public ImageView arrowView;
	LinearLayout layout;
}
