/*
 * Starts the TicketsCost page from the ticket list screen when the fee row is tapped; no extras
 * are passed.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.view.View;

class CostClickListener implements View.OnClickListener {
	final Tickets Tickets;

	CostClickListener(Tickets paramTickets) {
		this.Tickets = paramTickets;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.Tickets, TicketsCost.class);
		this.Tickets.startActivity(localIntent);
	}
}
