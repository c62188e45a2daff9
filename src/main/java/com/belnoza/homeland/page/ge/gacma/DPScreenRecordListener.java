/*
 * Click listener that opens GACMARecordActivity from the DPScreenActivity without finishing the
 * current activity.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.content.Intent;
import android.view.View;

class DPScreenRecordListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, GACMARecordActivity.class);
		activity.startActivity(intent);
	}

	DPScreenRecordListener(DPScreenActivity activity2) {
		activity = activity2;
	}

	final DPScreenActivity activity;
}
