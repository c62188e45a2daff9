/*
 * Holds the title, subtitle, icon and arrow views of one StreetQueryAdapter row, along with its
 * AreaResources. The layout field is package-private.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.AreaResources;

/**
 * 
 * 单元格内的控件对象
 * 
 */
public final class StreetQueryViewHolder {
	final StreetQueryAdapter adapter;

	public StreetQueryViewHolder(StreetQueryAdapter streetqueryadapter) {
		adapter = streetqueryadapter;
	}

	public TextView titleView, subtitleView;
	public ImageView iconView, arrowView;
	LinearLayout layout;
	public AreaResources resources;
}
