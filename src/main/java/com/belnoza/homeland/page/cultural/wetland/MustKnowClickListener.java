/*
 * Starts the TicketsMustKnow notes page from the ticket list screen when its row is tapped, with
 * no extras.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.view.View;

class MustKnowClickListener implements View.OnClickListener {
	final Tickets Tickets;

	MustKnowClickListener(Tickets paramTickets) {
		this.Tickets = paramTickets;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.Tickets, TicketsMustKnow.class);
		this.Tickets.startActivity(localIntent);
	}
}
