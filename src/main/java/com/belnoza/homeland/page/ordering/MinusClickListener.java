/*
 * Lowers the serving count in the detail screen's countText by one and never goes below 1.
 */
package com.belnoza.homeland.page.ordering;

import android.view.View;

class MinusClickListener implements View.OnClickListener {
	final OrderingDetailActivity activity;

	MinusClickListener(OrderingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int count = Integer.valueOf(activity.countText.getText().toString());
		// For example, 3 becomes 2 while 1 stays 1; text that is not an integer makes
		// Integer.valueOf throw.
		if (count > 1) {
			count = count - 1;
			activity.countText.setText(new StringBuilder(String.valueOf(count))
					.toString());
		}
	}
}
