/*
 * Holds the child views of one party list row, so PartyListAdapter can rebind a recycled row
 * without repeating the findViewById lookups.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PartyViewHolder {
	final PartyListAdapter adapter;
	
	public PartyViewHolder(PartyListAdapter adapter) {
		this.adapter = adapter;
	}
	public ImageView mapButton;
	public ImageView phoneButton;
	LinearLayout layout;
	public TextView nameView;
	public TextView addressView;
}
