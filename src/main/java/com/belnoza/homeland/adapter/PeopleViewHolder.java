package com.belnoza.homeland.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.Complain;

/**
 * Caches a PeopleAdapter row's title and subtitle views, its container layout and a Complain field
 * for the row's item.
 */
public final class PeopleViewHolder {
	final PeopleAdapter adapter;
	public PeopleViewHolder(PeopleAdapter a) {
		this.adapter=a;
	}
	public TextView titleView;
	public TextView subtitleView;
	public Complain complain;
	public RelativeLayout container;
}
