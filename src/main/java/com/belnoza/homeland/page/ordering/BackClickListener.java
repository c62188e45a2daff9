/*
 * Closes the order-detail screen on click, so the user goes back to the screen beneath it to
 * change the order.
 */
package com.belnoza.homeland.page.ordering;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final OrderingDetailActivity activity;

	BackClickListener(OrderingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
