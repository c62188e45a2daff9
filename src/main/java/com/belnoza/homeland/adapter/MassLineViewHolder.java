package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.MassLine;

/**
 * Caches the title and content views of one MassLineListAdapter row, plus a MassLine field for its
 * item.
 */
public final class MassLineViewHolder {
	final MassLineListAdapter adapter;
	public MassLineViewHolder(MassLineListAdapter a) {
		this.adapter=a;
	}
	public TextView titleView;
	public TextView contentView;
	public MassLine massLine;
}
