/*
 * Opens the order-record screen from the ordering screen's title button and leaves the ordering
 * screen open beneath it.
 */
package com.belnoza.homeland.page.ordering;

import android.content.Intent;
import android.view.View;

class RecordButtonListener implements View.OnClickListener {
	final OrderingActivity activity;

	RecordButtonListener(OrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, OrderingRecordActivity.class);
		activity.startActivity(intent);
	}
}
