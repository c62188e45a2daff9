/*
 * Holds the title view, date view and layout of one RDWorkQueryAdapter row, together with the
 * BizarchivesShow it displays.
 */
package com.belnoza.homeland.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.BizarchivesShow;

/**
 * 
 * 办事指南单元格内的控件对象
 * 
 */
public final class RDWorkQueryViewHolder {
	final RDWorkQueryAdapter adapter;
	
	public RDWorkQueryViewHolder(RDWorkQueryAdapter rdworkqueryadapter) {
		adapter = rdworkqueryadapter;
	}
	public TextView titleView, dateView;
	public RelativeLayout layout;
	public BizarchivesShow show;
}
