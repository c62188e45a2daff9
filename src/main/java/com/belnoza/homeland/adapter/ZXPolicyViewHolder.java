package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class ZXPolicyViewHolder {
	/**
	 * Holds the row views for one policy rule: title and publish date.
	 */
	final ZXPolicyAdapter adapter;

	public ZXPolicyViewHolder(ZXPolicyAdapter zxpolicyadapter) {
		adapter = zxpolicyadapter;
	}
	public TextView titleView, contentView;
}
