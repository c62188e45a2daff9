/*
 * Handles the list screen's order button. Only when the adapter reports a selection does it build
 * an intent to TicketsOrder carrying the whole ticket list. The intent is not started here; it
 * goes to DialogUtils.showAlertDialog together with a booking notice.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.DialogUtils;

import java.io.Serializable;
import java.util.List;

class OrderClickListener implements View.OnClickListener {
	final Tickets Tickets;

	OrderClickListener(Tickets paramTickets) {
		this.Tickets = paramTickets;
	}

	@Override
	public void onClick(View paramView) {
		if (Tickets.ticketsAdapter.isSelect()) {
			List<MarshTicket> localList = Tickets.ticketsAdapter.getDataList();
			Intent localIntent = new Intent(Tickets, TicketsOrder.class);
			// The cast throws ClassCastException unless the adapter's list class is Serializable;
			// TicketsOrder reads this "list" key back.
			localIntent.putExtra("list", (Serializable) localList);
			DialogUtils.showAlertDialog(Tickets, localIntent, null, "预定须知\n1.每日可预约3天之内的门票（不含当日）\n2.每人每日最多可预约免费门票3张,参观\n当日凭预约号和预约时使用的手机号码到公园正门票务处领票参观\n3.每天的预订门票数上限数为300张\n4.开放时间为每天上午9:00—12:00时");
		}
	}
}
