/*
 * Raises the serving count in the detail screen's countText by one, for example from 2 to 3, with
 * no upper limit.
 */
package com.belnoza.homeland.page.ordering;

import android.view.View;

class PlusClickListener implements View.OnClickListener {
	final OrderingDetailActivity activity;

	PlusClickListener(OrderingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int count = Integer.valueOf(activity.countText.getText().toString());
		count = count + 1;
		activity.countText.setText(new StringBuilder(String.valueOf(count))
				.toString());
	}
}
