/*
 * Holds one row's title and content views, the ReceiveXFinfo shown there, and the owning adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.ReceiveXFinfo;

public final class GCInteractionInfoViewHolder {
	public TextView title;
	public TextView content;
	public ReceiveXFinfo info;
	final GCInteractionInfoAdapter adapter;

	public GCInteractionInfoViewHolder(GCInteractionInfoAdapter adapter) {
		this.adapter = adapter;
	}
}
