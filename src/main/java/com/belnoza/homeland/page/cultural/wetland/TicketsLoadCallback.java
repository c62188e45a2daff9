/*
 * Fills the Tickets screen from the list request. A JSON array reply is turned into MarshTicket
 * items added to ticketsAdapter, then the list is resized and the hidden views are shown. A
 * failure closes the dialog, toasts and keeps the scroll view hidden.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;

import net.tsz.afinal.http.AjaxCallBack;

class TicketsLoadCallback extends AjaxCallBack {
	final Tickets Tickets;

	TicketsLoadCallback(Tickets paramTickets) {
		this.Tickets = paramTickets;
	}

	@Override
	public void onFailure(Throwable paramThrowable, int paramInt,
			String paramString) {
		super.onFailure(paramThrowable, paramInt, paramString);
		this.Tickets.dismissDialog();
		this.Tickets.sendToastMessage("网络超时");
		this.Tickets.scrollView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Object paramObject) {
		JSONArray localJSONArray = JSON.parseArray((String) paramObject);
		if (localJSONArray.size() > 0) {
			Iterator localIterator = JsonUtils.parseList(localJSONArray, MarshTicket.class).iterator();
			while (localIterator.hasNext()) {
				MarshTicket localmMarshticket = (MarshTicket) localIterator.next();
				this.Tickets.ticketsAdapter.addItem(localmMarshticket);
			}
			// A single notify after the loop refreshes the list for all added items at once.
			this.Tickets.ticketsAdapter.notifyDataSetChanged();
		}
		// Resizing runs after the items are added, so the measured height includes them; it also
		// runs for an empty array.
		this.Tickets.fitListViewHeight(this.Tickets.listView2);
		this.Tickets.orderButton.setVisibility(View.VISIBLE);
		this.Tickets.scrollView.setVisibility(View.VISIBLE);
		this.Tickets.dismissDialog();
	}
}
