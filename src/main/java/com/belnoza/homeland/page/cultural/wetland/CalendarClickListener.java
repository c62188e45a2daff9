/*
 * Opens CalendarActivity for a result when the order screen's date field is tapped;
 * TicketsOrder.onActivityResult reacts only to result code 1, not to this request code.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.gc.mch.CalendarActivity;

class CalendarClickListener implements View.OnClickListener {
	final TicketsOrder order;

	CalendarClickListener(TicketsOrder paramTicketsOrder) {
		this.order = paramTicketsOrder;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.order, CalendarActivity.class);
		this.order.startActivityForResult(localIntent,1);
	}
}
