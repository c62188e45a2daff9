/*
 * Holds one record row's layout, title and time views, the Reserve that row shows, and the owning
 * adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.Reserve;

public final class GACMARecordViewHolder {
	public RelativeLayout layout;
	public TextView title;
	public TextView time;
	public Reserve reserve;
	final GACMARecordAdapter adapter;

	public GACMARecordViewHolder(GACMARecordAdapter adapter) {
		this.adapter = adapter;
	}
}
