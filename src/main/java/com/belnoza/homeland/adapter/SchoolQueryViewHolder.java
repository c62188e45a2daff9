/*
 * Holds the title, subtitle, icon and arrow views of one school row, plus the AreaResources it
 * shows. Its layout field is package-private.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.AreaResources;

/**
 * 
 * 中小学校单元格内的控件对象
 * 
 */
public final class SchoolQueryViewHolder {
	final SchoolQueryAdapter adapter;

	public SchoolQueryViewHolder(SchoolQueryAdapter schoolqueryadapter) {
		adapter = schoolqueryadapter;
	}

	public TextView titleView, subtitleView;
	public ImageView iconView, arrowView;
	LinearLayout layout;
	public AreaResources resources;
}
