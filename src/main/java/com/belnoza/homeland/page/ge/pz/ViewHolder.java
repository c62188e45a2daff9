/*
 * Caches a PZAdapter row's title, date and icon views so that recycled rows skip view lookups.
 */
package com.belnoza.homeland.page.ge.pz;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	public TextView title;
	public TextView date;
	public ImageView icon;


	final PZAdapter adapter;

	public ViewHolder(PZAdapter adapter) {
		this.adapter = adapter;
	}
}
