package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Row views for DepartmentAdapter, cached in the row's tag.
 */
public final class DepartmentViewHolder {
	public TextView titleView, contentView, dateView;
	final DepartmentAdapter adapter;

	public DepartmentViewHolder(DepartmentAdapter adapter) {
		this.adapter = adapter;
	}
}
