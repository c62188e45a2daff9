/*
 * Holds the single name view of one RdDPScreenAdapter row and the adapter that created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * 
 * 街道层级查看
 * 
 */
public final class RdDPScreenViewHolder {
	final RdDPScreenAdapter adapter;
	
	public RdDPScreenViewHolder(RdDPScreenAdapter rddpscreenadapter) {
		adapter = rddpscreenadapter;
	}
	public TextView nameView;

}
