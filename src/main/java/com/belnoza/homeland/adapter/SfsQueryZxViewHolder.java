/*
 * Holds the single name view of one SfsQuery_ZX_Adapter row.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

public final class SfsQueryZxViewHolder {
	final SfsQuery_ZX_Adapter adapter;
	
	public SfsQueryZxViewHolder(SfsQuery_ZX_Adapter sfsquery_zx_adapter) {
		adapter = sfsquery_zx_adapter;
	}
	public TextView nameView;
}
