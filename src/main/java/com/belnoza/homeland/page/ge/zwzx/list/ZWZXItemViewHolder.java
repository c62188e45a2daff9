/*
 * Caches a row's two text views. ZWZXAdapter stores it as the row's tag so recycled rows skip the
 * lookups.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.widget.TextView;

public final class ZWZXItemViewHolder {
	public TextView leftView;
	public TextView rightView;

	final ZWZXAdapter adapter;
	
	public ZWZXItemViewHolder(ZWZXAdapter adapter) {
		this.adapter = adapter;
	}

}
