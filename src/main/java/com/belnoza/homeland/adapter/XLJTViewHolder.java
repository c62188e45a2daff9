package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Row views for XLJTAdapter, cached in the row's tag.
 */
public final class XLJTViewHolder {
	public TextView titleView, contentView;
	final XLJTAdapter adapter;

	public XLJTViewHolder(XLJTAdapter adapter) {
		this.adapter = adapter;
	}
}
