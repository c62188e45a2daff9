/*
 * Holds the single name view of one StreetViewAdapter row and the adapter that created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * 
 * 街道层级查看
 * 
 */
public final class StreetViewViewHolder {
	final StreetViewAdapter adapter;

	public StreetViewViewHolder(StreetViewAdapter streetviewadapter) {
		adapter = streetviewadapter;
	}

	public TextView nameView;

}
