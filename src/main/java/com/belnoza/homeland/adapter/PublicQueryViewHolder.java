/*
 * Holds the title, subtitle, icon and arrow views of one PublicQueryAdapter row. The layout field
 * is package-private while the others are public.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 
 * 单元格内的控件对象
 * 
 */
public final class PublicQueryViewHolder {
	final PublicQueryAdapter adapter;

	public PublicQueryViewHolder(PublicQueryAdapter publicqueryadapter) {
		adapter = publicqueryadapter;
	}

	public TextView titleView, subtitleView;
	public ImageView iconView;
	public ImageView arrowView;
	LinearLayout layout;
}
