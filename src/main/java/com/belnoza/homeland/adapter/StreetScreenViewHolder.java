/*
 * Holds the name view of one StreetScreenAdapter row and the ServiceOrg it displays.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.ServiceOrg;

/**
 * 
 * 街道层级查看
 * 
 */
public final class StreetScreenViewHolder {
	final StreetScreenAdapter adapter;

	public StreetScreenViewHolder(StreetScreenAdapter streetscreenadapter) {
		adapter = streetscreenadapter;
	}

	public TextView nameView;
	public ServiceOrg org;
}
