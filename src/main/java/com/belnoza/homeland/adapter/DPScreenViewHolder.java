package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.EnterpriseItem;

/**
 * Row view cache for DPScreenAdapter: the name view and the item shown.
 */
public final class DPScreenViewHolder {
	public TextView nameView;
	public EnterpriseItem item;

	final DPScreenAdapter adapter;

	public DPScreenViewHolder(DPScreenAdapter adapter) {
		this.adapter = adapter;
	}
}
