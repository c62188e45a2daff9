/*
 * Plus-button handler for one ticket row: it raises the ticket's count by one and shows the new
 * value in the row's count view.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.widget.TextView;

import com.belnoza.homeland.bean.MarshTicket;

class TicketIncreaseClickListener implements View.OnClickListener {
	final TicketsOrderAdapter adapter;
	private final int position;
	private final TextView countView;

	TicketIncreaseClickListener(TicketsOrderAdapter adapter, int position, TextView tv) {
		this.adapter = adapter;
		this.position = position;
		this.countView = tv;
	}

	@Override
	public void onClick(View v) {

		MarshTicket ticket = (MarshTicket) adapter.mData.get(this.position);
		int ticketCount = ticket.getCount();

		// A count of exactly 3 is left unchanged, so clicks starting from 1 give 2, then 3, and
		// after that nothing changes.
		if (ticketCount == 3) {
		} else {
			ticketCount++;
			countView.setText("" + ticketCount);
			ticket.setCount(ticketCount);
		}
	}
}
