/*
 * Holds one row's title and content views, the ReceiveTraninfo shown there, and the adapter that
 * created it.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

import com.belnoza.homeland.bean.ReceiveTraninfo;

public final class GCInteractionInfoDetailViewHolder {
	public TextView title;
	public TextView content;
	public ReceiveTraninfo info;
	final GCInteractionInfoDetailAdapter adapter;

	public GCInteractionInfoDetailViewHolder(GCInteractionInfoDetailAdapter adapter) {
		this.adapter = adapter;
	}
}
