/*
 * Plain holder for the four text views of one company row and the adapter that created it, with no
 * behaviour of its own.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Row view cache for CommerceInfoAdapter.
 */
public final class CommerceInfoViewHolder {
	public TextView nameView;
	public TextView codeView;
	public TextView typeView;
	public TextView dateView;

	final CommerceInfoAdapter adapter;

	public CommerceInfoViewHolder(CommerceInfoAdapter adapter) {
		this.adapter = adapter;
	}
}
