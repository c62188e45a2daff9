/*
 * Runs TicketsOrder.loadRemainingTickets for every message it gets, whatever the message holds, on
 * the looper of the thread that built it.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	final TicketsOrder order;

	RefreshHandler(TicketsOrder paramTicketsOrder) {
		this.order = paramTicketsOrder;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		order.loadRemainingTickets();
	}
}
