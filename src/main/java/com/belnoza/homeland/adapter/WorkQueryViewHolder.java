/*
 * Holds a row's title and subtitle views, its RelativeLayout container, the EnterpriseServiceQuery
 * shown and the owning GeWorkQueryAdapter; the constructor sets only the adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.EnterpriseServiceQuery;

public final class WorkQueryViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public RelativeLayout container;
	public EnterpriseServiceQuery query;

	final GeWorkQueryAdapter adapter;

	public WorkQueryViewHolder(GeWorkQueryAdapter geWorkQueryAdapter) {
		this.adapter = geWorkQueryAdapter;
	}

}
