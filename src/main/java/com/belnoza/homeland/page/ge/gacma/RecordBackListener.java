/*
 * Click listener that closes the GACMARecordActivity it was built with by calling finish on it.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class RecordBackListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.finish();
	}

	RecordBackListener(GACMARecordActivity activity2) {
		activity = activity2;
	}

	final GACMARecordActivity activity;
}
