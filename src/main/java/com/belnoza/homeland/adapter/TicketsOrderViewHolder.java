/*
 * Caches one order row's name and count views and its plus and minus buttons, along with the
 * adapter that created the holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.Button;
import android.widget.TextView;

public final class TicketsOrderViewHolder {
	public TextView nameView;
	public TextView countView;
	public Button plusButton;
	public Button minusButton;
	final TicketsOrderAdapter outerAdapter;
	
	public TicketsOrderViewHolder(TicketsOrderAdapter adapter) {
		this.outerAdapter = adapter;
	}
}
