/*
 * Minus-button handler for one ticket row: it lowers the ticket's count by one and shows the new
 * value in the row's count view.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.widget.TextView;

import com.belnoza.homeland.bean.MarshTicket;

class TicketDecreaseClickListener implements View.OnClickListener {
	final TicketsOrderAdapter adapter;
	private final int position;
	private final TextView countView;

	TicketDecreaseClickListener(TicketsOrderAdapter adapter, int position, TextView tv) {
		this.adapter = adapter;
		this.position = position;
		this.countView = tv;
	}

	@Override
	public void onClick(View v) {

		MarshTicket ticket = (MarshTicket) adapter.mData.get(position);
		int ticketCount = ticket.getCount();
		// A count of exactly 1 is left as it is, so a click at 1 changes nothing; for example, 3
		// becomes 2, 2 becomes 1, and further clicks have no effect.
		if (ticketCount == 1) {
		} else {
			ticketCount--;
			countView.setText("" + ticketCount);
			ticket.setCount(ticketCount);
		}
	}
}
