/*
 * Holds the AsyncImageView, title view and date view of one StreetAdapter row.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.page.imageview.AsyncImageView;

public final class StreetViewHolder {
	final StreetAdapter adapter;
	
	public StreetViewHolder(StreetAdapter streetadapter) {
		adapter = streetadapter;
	}
	public AsyncImageView imageView;
	public TextView titleView, dateView;

}
