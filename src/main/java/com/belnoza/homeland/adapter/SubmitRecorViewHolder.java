/*
 * Caches one row's title and date views with the bean shown in that row and the adapter that
 * created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.BaseBean;

public final class SubmitRecorViewHolder {
	public TextView titleView;
	public TextView dateView;
	public BaseBean bean;
	final SubmitRecorAdapter outerAdapter;
	
	public SubmitRecorViewHolder(SubmitRecorAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
