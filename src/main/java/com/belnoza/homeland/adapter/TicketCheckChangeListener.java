/*
 * Mirrors a row's checkbox into both the ticket at that position and the adapter's isCheck flag.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.MarshTicket;

class TicketCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final TicketsAdapter adapter;
	private final int position;

	TicketCheckChangeListener(TicketsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		MarshTicket ticket = (MarshTicket) adapter.mData.get(position);
		// The flag is shared across rows, so it reflects only the most recent toggle, whichever
		// row it came from.
		if (isChecked) {
			adapter.isCheck = true;
			ticket.setChecked(true);
		} else {
			adapter.isCheck = false;
			ticket.setChecked(false);
		}
	}
}
